package com.lanlalin.blockymods.entity

/**
 * The body of a family recruitment post.
 */
class PublishRecruitRequest
