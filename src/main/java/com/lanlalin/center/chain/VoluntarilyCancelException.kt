package com.lanlalin.center.chain

/**
 * A node that stops its chain on purpose (the user closed it, or a check said no) fails with this.
 */
class VoluntarilyCancelException : ChainException("chain cancelled")
