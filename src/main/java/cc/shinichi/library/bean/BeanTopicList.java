/*
 * Gson fills these from a topic reply by matching JSON keys to these exact field names, so the
 * capitalised names are part of the reply format and must not be renamed.
 */
package cc.shinichi.library.bean;

import java.util.List;

/**
 * Topics (photo posts) for sale: price and payment terms, the author and the photos.
 */
public class BeanTopicList {

    public static class DataBean {
        private String TType;
        private String IsOnlyMoney;
        /** In fen (1/100 yuan) unless TType is DetailPhotoList.TTYPE, or in points. */
        private int Price;
        private String NickName;
        /**
         * Null when the reply has no photolist key. Gson leaves missing fields at their defaults,
         * so Price reads 0 in the same case.
         */
        private List<PhotolistBean> photolist;

        public String getTType() {
            return TType;
        }

        public String getIsOnlyMoney() {
            return IsOnlyMoney;
        }

        public int getPrice() {
            return Price;
        }

        public String getNickName() {
            return NickName;
        }

        public List<PhotolistBean> getPhotolist() {
            return photolist;
        }

        public static class PhotolistBean {
            private String ImgName;

            public String getImgName() {
                return ImgName;
            }
        }
    }
}
