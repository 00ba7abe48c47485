/*
 * Carries the avatar address returned after a profile picture upload; the field gets its value
 * only through parsing.
 */
package com.meldetra.finance.domain.model;

/**
 * Result of a profile picture upload: the new avatar URL.
 */
public class UpdateCommonImgModel {
    private String UserHead;

    public String getUserHead() {
        return UserHead;
    }
}
