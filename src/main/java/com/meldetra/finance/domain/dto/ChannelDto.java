/*
 * Extends BaseDto with an ArrayList of ChannelModel items, held by reference and null until
 * setData is called.
 */
package com.meldetra.finance.domain.dto;

import com.meldetra.finance.domain.model.ChannelModel;

import java.util.ArrayList;

public class ChannelDto extends BaseDto {

    private ArrayList<ChannelModel> data;

    public ArrayList<ChannelModel> getData() {
        return data;
    }

    public void setData(ArrayList<ChannelModel> data) {
        this.data = data;
    }
}
