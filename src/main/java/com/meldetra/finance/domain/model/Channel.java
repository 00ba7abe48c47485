/*
 * Describes one channel as eight fields, all kept as Strings, and carries in channels a fixed JSON
 * array of twelve channel entries whose keys match those field names, so the text can be parsed
 * into Channel objects. The accessors only read or replace fields; no parsing, sorting or
 * validation happens in this class. Implementing Serializable lets a Channel be passed as a single
 * object through Java serialization.
 */
package com.meldetra.finance.domain.model;

import java.io.Serializable;

public class Channel implements Serializable {

    /**
     * Lmid values in the built-in list are not contiguous (1 to 5, then 7, 8, 9, 11, 13, 15 and
     * 16), so an Lmid cannot serve as a list index.
     */
    private String Lmid;
    private String LmEname;
    private String Lmname;
    /**
     * Fid and Level are text; in the built-in list every entry has Fid "0" and Level "1".
     */
    private String Fid;
    private String Level;
    private String Uid;
    /**
     * Holds the raw wrapped text as sent, such as the "/Date(...)/" form in the built-in list, and
     * is never converted to a date here.
     */
    private String CreateTime;
    /**
     * Sort is a String, so ordering by it as text misplaces two-digit values: "11" and "13" sort
     * before "2". Parsing to int first gives 1, 2, 3 and so on up to 16. In the built-in list each
     * Sort equals its Lmid.
     */
    private String Sort;

    public String getLmid() {
        return Lmid;
    }

    public void setLmid(String Lmid) {
        this.Lmid = Lmid;
    }

    public String getLmEname() {
        return LmEname;
    }

    public void setLmEname(String LmEname) {
        this.LmEname = LmEname;
    }

    public String getLmname() {
        return Lmname;
    }

    public void setLmname(String Lmname) {
        this.Lmname = Lmname;
    }

    public String getFid() {
        return Fid;
    }

    public void setFid(String Fid) {
        this.Fid = Fid;
    }

    public String getLevel() {
        return Level;
    }

    public void setLevel(String Level) {
        this.Level = Level;
    }

    public String getUid() {
        return Uid;
    }

    public void setUid(String Uid) {
        this.Uid = Uid;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getSort() {
        return Sort;
    }

    public void setSort(String Sort) {
        this.Sort = Sort;
    }



    /**
     * Built-in channel list as a JSON array literal with one object per channel; each key is
     * spelled exactly like a field of this class, so Gson can map it onto Channel objects without
     * annotations. Being public and static, the value is shared by all code that reads
     * Channel.channels. Editing an entry means keeping the JSON valid: every object except the
     * last needs a trailing comma, and each string must keep its escaped quotes.
     */
    public static String channels = "[\n" +
            "    {\n" +
            "      \"Lmid\": \"1\",\n" +
            "      \"LmEname\": \"\",\n" +
            "      \"Lmname\": \"聚焦银行\",\n" +
            "      \"Fid\": \"0\",\n" +
            "      \"Level\": \"1\",\n" +
            "      \"Uid\": \"\",\n" +
            "      \"CreateTime\": \"/Date(1486976400000)/\",\n" +
            "      \"Sort\": \"1\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"Lmid\": \"2\",\n" +
            "      \"LmEname\": \"\",\n" +
            "      \"Lmname\": \"聚焦证券\",\n" +
            "      \"Fid\": \"0\",\n" +
            "      \"Level\": \"1\",\n" +
            "      \"Uid\": \"\",\n" +
            "      \"CreateTime\": \"/Date(1486976400000)/\",\n" +
            "      \"Sort\": \"2\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"Lmid\": \"3\",\n" +
            "      \"LmEname\": \"\",\n" +
            "      \"Lmname\": \"聚焦保险\",\n" +
            "      \"Fid\": \"0\",\n" +
            "      \"Level\": \"1\",\n" +
            "      \"Uid\": \"\",\n" +
            "      \"CreateTime\": \"/Date(1486976400000)/\",\n" +
            "      \"Sort\": \"3\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"Lmid\": \"4\",\n" +
            "      \"LmEname\": \"\",\n" +
            "      \"Lmname\": \"聚焦财经\",\n" +
            "      \"Fid\": \"0\",\n" +
            "      \"Level\": \"1\",\n" +
            "      \"Uid\": \"\",\n" +
            "      \"CreateTime\": \"/Date(1486976400000)/\",\n" +
            "      \"Sort\": \"4\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"Lmid\": \"5\",\n" +
            "      \"LmEname\": \"\",\n" +
            "      \"Lmname\": \"金融人物\",\n" +
            "      \"Fid\": \"0\",\n" +
            "      \"Level\": \"1\",\n" +
            "      \"Uid\": \"\",\n" +
            "      \"CreateTime\": \"/Date(1486976400000)/\",\n" +
            "      \"Sort\": \"5\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"Lmid\": \"7\",\n" +
            "      \"LmEname\": \"\",\n" +
            "      \"Lmname\": \"金融办\",\n" +
            "      \"Fid\": \"0\",\n" +
            "      \"Level\": \"1\",\n" +
            "      \"Uid\": \"\",\n" +
            "      \"CreateTime\": \"/Date(1486976607517)/\",\n" +
            "      \"Sort\": \"7\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"Lmid\": \"8\",\n" +
            "      \"LmEname\": \"\",\n" +
            "      \"Lmname\": \"城商行\",\n" +
            "      \"Fid\": \"0\",\n" +
            "      \"Level\": \"1\",\n" +
            "      \"Uid\": \"\",\n" +
            "      \"CreateTime\": \"/Date(1486976607517)/\",\n" +
            "      \"Sort\": \"8\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"Lmid\": \"9\",\n" +
            "      \"LmEname\": \"\",\n" +
            "      \"Lmname\": \"农村金融\",\n" +
            "      \"Fid\": \"0\",\n" +
            "      \"Level\": \"1\",\n" +
            "      \"Uid\": \"\",\n" +
            "      \"CreateTime\": \"/Date(1486976607517)/\",\n" +
            "      \"Sort\": \"9\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"Lmid\": \"11\",\n" +
            "      \"LmEname\": \"\",\n" +
            "      \"Lmname\": \"金融生态\",\n" +
            "      \"Fid\": \"0\",\n" +
            "      \"Level\": \"1\",\n" +
            "      \"Uid\": \"\",\n" +
            "      \"CreateTime\": \"/Date(1486976607517)/\",\n" +
            "      \"Sort\": \"11\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"Lmid\": \"13\",\n" +
            "      \"LmEname\": \"\",\n" +
            "      \"Lmname\": \"金融案件\",\n" +
            "      \"Fid\": \"0\",\n" +
            "      \"Level\": \"1\",\n" +
            "      \"Uid\": \"\",\n" +
            "      \"CreateTime\": \"/Date(1486976607517)/\",\n" +
            "      \"Sort\": \"13\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"Lmid\": \"15\",\n" +
            "      \"LmEname\": \"\",\n" +
            "      \"Lmname\": \"金融文化\",\n" +
            "      \"Fid\": \"0\",\n" +
            "      \"Level\": \"1\",\n" +
            "      \"Uid\": \"\",\n" +
            "      \"CreateTime\": \"/Date(1486976607517)/\",\n" +
            "      \"Sort\": \"15\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"Lmid\": \"16\",\n" +
            "      \"LmEname\": \"\",\n" +
            "      \"Lmname\": \"金融会议\",\n" +
            "      \"Fid\": \"0\",\n" +
            "      \"Level\": \"1\",\n" +
            "      \"Uid\": \"\",\n" +
            "      \"CreateTime\": \"/Date(1486976607517)/\",\n" +
            "      \"Sort\": \"16\"\n" +
            "    }\n" +
            "  ]";
}
