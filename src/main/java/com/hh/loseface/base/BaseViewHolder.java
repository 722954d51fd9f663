package com.hh.loseface.base;

/**
 * Base of the row holders whose views are injected from their annotations.
 */
public class BaseViewHolder {
}
