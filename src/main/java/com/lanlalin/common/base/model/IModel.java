package com.lanlalin.common.base.model;

/**
 * A screen's data source.
 */
public interface IModel {
}
