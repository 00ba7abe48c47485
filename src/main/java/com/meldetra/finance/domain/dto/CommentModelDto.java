/*
 * Adds the comment list to the shared status fields; getData returns the stored list itself, not a
 * copy, so changes made to it show up here.
 */
package com.meldetra.finance.domain.dto;

import com.meldetra.finance.domain.model.CommentModel;

import java.util.ArrayList;

/**
 * Response carrying one page of article comments.
 */
public class CommentModelDto extends BaseDto {
    private ArrayList<CommentModel> data;

    public ArrayList<CommentModel> getData() {
        return data;
    }
}
