package com.lanlalin.file.entity;

/**
 * A downloaded part to merge into a game archive; T carries caller data.
 */
public class MergeZipInfo<T> {
}
