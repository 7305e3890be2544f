package com.lanlalin.googlepay.entity;

/**
 * The third-party payment offer of a country, the answer of PayApi.getPayInfo (nothing reads it
 * yet).
 */
public class BasePayInfo {
}
