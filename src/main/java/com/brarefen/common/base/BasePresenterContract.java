package com.brarefen.common.base;

/**
 * The type every screen's presenter is known by.
 */
public interface BasePresenterContract {
}
