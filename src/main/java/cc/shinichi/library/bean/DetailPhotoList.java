/*
 * Holds one response-shaped record: a status code, a message and a list of photo entries, where
 * each entry may point to the broadcast record it belongs to. Every type here is a plain mutable
 * holder. Its getters return the stored field and its setters overwrite it, with no checks or
 * conversions. All three classes implement Serializable, so a whole DetailPhotoList, with its
 * entries and their broadcasts, can pass through Java serialization as one object graph, provided
 * the List assigned to data is itself serializable.
 */
package cc.shinichi.library.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping a field therefore makes instances serialized before the change unreadable
 * afterwards.
 */
public class DetailPhotoList implements Serializable {

    /**
     * Being static, this value belongs to the class rather than to any instance, so it is not
     * written out when an instance is serialized.
     */
    public static final String TTYPE = "1000";
    /**
     * Starts at 0 and stays there unless setCode is called. No meaning is attached to particular
     * values in this class.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs. getData hands back this same list reference, so changes made
     * through the returned list show up in this object.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries can be built without an outer DetailPhotoList. It must be
     * Serializable because the outer data list holds these entries.
     */
    public static class DataBean implements Serializable {
        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * With the isSelect and setSelect pair, the JavaBeans property is named select rather than
         * isSelect, so tools using bean introspection see it under that name.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        private String BPPId;
        private String BPId;
        private String ImgUrl;
        private String OwnerUCode;
        /**
         * An int here, whereas BroadcastBean keeps CreateDate as a String, so copying one into the
         * other needs an explicit conversion.
         */
        private int CreateDate;
        private String IsDel;
        private String TotalRevenue;
        /**
         * Defaults to 0, just as isSelect defaults to false, until a setter is called.
         */
        private int count;
        /**
         * Width and height are stored as text, so callers must parse them before doing any
         * arithmetic. A null or non-numeric value would fail at that parsing step.
         */
        private String PicWidth;
        private String PicHeight;
        /**
         * Kept as a String, so sorting by it compares text rather than numbers: "10" sorts before
         * "9".
         */
        private String ROW_NUMBER;
        /**
         * Null unless setBroadcast is called, so an entry can exist without any broadcast
         * attached.
         */
        private BroadcastBean broadcast;
        private int IsBuyed;
        private boolean isSelect;

        public String getBPPId() {
            return BPPId;
        }

        public void setBPPId(String BPPId) {
            this.BPPId = BPPId;
        }

        public String getBPId() {
            return BPId;
        }

        public void setBPId(String BPId) {
            this.BPId = BPId;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public String getOwnerUCode() {
            return OwnerUCode;
        }

        public void setOwnerUCode(String OwnerUCode) {
            this.OwnerUCode = OwnerUCode;
        }

        public int getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(int CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getIsDel() {
            return IsDel;
        }

        public void setIsDel(String IsDel) {
            this.IsDel = IsDel;
        }

        public String getTotalRevenue() {
            return TotalRevenue;
        }

        public void setTotalRevenue(String TotalRevenue) {
            this.TotalRevenue = TotalRevenue;
        }

        public String getPicWidth() {
            return PicWidth;
        }

        public void setPicWidth(String PicWidth) {
            this.PicWidth = PicWidth;
        }

        public String getPicHeight() {
            return PicHeight;
        }

        public void setPicHeight(String PicHeight) {
            this.PicHeight = PicHeight;
        }

        public String getROW_NUMBER() {
            return ROW_NUMBER;
        }

        public void setROW_NUMBER(String ROW_NUMBER) {
            this.ROW_NUMBER = ROW_NUMBER;
        }

        public BroadcastBean getBroadcast() {
            return broadcast;
        }

        public void setBroadcast(BroadcastBean broadcast) {
            this.broadcast = broadcast;
        }

        public int getIsBuyed() {
            return IsBuyed;
        }

        public void setIsBuyed(int IsBuyed) {
            this.IsBuyed = IsBuyed;
        }

        /**
         * Also static and Serializable, since each DataBean may reference one of these through its
         * broadcast field.
         */
        public static class BroadcastBean implements Serializable {
            private String BPId;
            private String Title;
            private String CoverImg;
            private String Describe;
            private String StartDate;
            private String EndDate;
            private String IsExamine;
            private String CreateDate;
            private String IsDel;
            private String IsRecommend;
            private String isOnlyMoney;
            private String CreateUCode;
            private String ClickNum;
            /**
             * The only numeric field in this class. As a double it carries binary rounding, so for
             * example 0.1 + 0.2 gives 0.30000000000000004, and sums of prices may need rounding
             * before display or comparison.
             */
            private double Price;
            private String TrueClickNum;
            /**
             * Like the field of the same name in DataBean, this is text, so the same
             * string-ordering caveat applies.
             */
            private String ROW_NUMBER;

            public String getBPId() {
                return BPId;
            }

            public void setBPId(String BPId) {
                this.BPId = BPId;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getCoverImg() {
                return CoverImg;
            }

            public void setCoverImg(String CoverImg) {
                this.CoverImg = CoverImg;
            }

            public String getDescribe() {
                return Describe;
            }

            public void setDescribe(String Describe) {
                this.Describe = Describe;
            }

            public String getStartDate() {
                return StartDate;
            }

            public void setStartDate(String StartDate) {
                this.StartDate = StartDate;
            }

            public String getEndDate() {
                return EndDate;
            }

            public void setEndDate(String EndDate) {
                this.EndDate = EndDate;
            }

            public String getIsExamine() {
                return IsExamine;
            }

            public void setIsExamine(String IsExamine) {
                this.IsExamine = IsExamine;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public void setCreateDate(String CreateDate) {
                this.CreateDate = CreateDate;
            }

            public String getIsDel() {
                return IsDel;
            }

            public void setIsDel(String IsDel) {
                this.IsDel = IsDel;
            }

            public String getIsRecommend() {
                return IsRecommend;
            }

            public void setIsRecommend(String IsRecommend) {
                this.IsRecommend = IsRecommend;
            }

            public String getIsOnlyMoney() {
                return isOnlyMoney;
            }

            public void setIsOnlyMoney(String isOnlyMoney) {
                this.isOnlyMoney = isOnlyMoney;
            }

            public String getCreateUCode() {
                return CreateUCode;
            }

            public void setCreateUCode(String CreateUCode) {
                this.CreateUCode = CreateUCode;
            }

            public String getClickNum() {
                return ClickNum;
            }

            public void setClickNum(String ClickNum) {
                this.ClickNum = ClickNum;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public String getTrueClickNum() {
                return TrueClickNum;
            }

            public void setTrueClickNum(String TrueClickNum) {
                this.TrueClickNum = TrueClickNum;
            }

            public String getROW_NUMBER() {
                return ROW_NUMBER;
            }

            public void setROW_NUMBER(String ROW_NUMBER) {
                this.ROW_NUMBER = ROW_NUMBER;
            }
        }
    }
}
