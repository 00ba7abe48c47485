/*
 * Adds the complaint list to the shared status fields; getData returns the list held here, or null
 * when none was set.
 */
package com.meldetra.finance.domain.dto;

import com.meldetra.finance.domain.model.ReportModel;

import java.util.ArrayList;

/**
 * Response carrying a list of the user's complaints.
 */
public class ReportDto extends BaseDto {
    private ArrayList<ReportModel> data;

    public ArrayList<ReportModel> getData() {
        return data;
    }
}
