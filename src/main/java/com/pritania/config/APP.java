/*
 * Two flavours; ConfigManager.app selects one by its exact constant name.
 */
package com.pritania.config;

/**
 * 应用类型
 */
public enum APP {
    Pritania,
    DreamSkin
}
