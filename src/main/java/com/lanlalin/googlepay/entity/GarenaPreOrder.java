package com.lanlalin.googlepay.entity;

/**
 * A Garena channel pre-order, the body of PayApi.savePreOrder (nothing builds one yet).
 */
public class GarenaPreOrder {
}
