/*
 * Holds the list of post categories. Each category carries the server's fields (id, name, icon and
 * template) and also the fields the client fills in while a post is being composed. DataBean and
 * TypeTemplateBean are Serializable, so a category together with its draft can be passed between
 * screens as an extra; every field they hold must stay Serializable too.
 */
package com.meldetra.finance.domain.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getPhotoSpeakType: the fin-eye post categories with their picture templates. A
 * DataBean also carries the post being composed (title, text, picture) to the preview screen.
 */
public class PhotoSpeakBean {
    /**
     * Read-only from outside: there is no setter for the list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * All fields are Strings, an int or the Serializable TypeTemplateBean, so Java serialization
     * of the whole object succeeds.
     */
    public static class DataBean implements Serializable {
        /**
         * The server-sent fields also have setters, so a DataBean can be built or edited on the
         * client.
         */
        private String TypeId;
        private String TypeName;
        private String TypeIcon;
        /**
         * This must stay Serializable, or serializing the outer DataBean fails with
         * NotSerializableException.
         */
        private TypeTemplateBean TypeTemplate;
        /** Filled on the client: layout type, post texts, picture path and the edited post's code. */
        private int type;
        private String Title;
        private String SubTitle;
        private String Content;
        private String Img;
        /**
         * The code of the post being edited; because the field name starts with a lowercase t, its
         * accessors are gettCode and settCode.
         */
        private String tCode;

        public String getTypeId() {
            return TypeId;
        }

        public void setTypeId(String typeId) {
            TypeId = typeId;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String typeName) {
            TypeName = typeName;
        }

        public String getTypeIcon() {
            return TypeIcon;
        }

        public void setTypeIcon(String typeIcon) {
            TypeIcon = typeIcon;
        }

        public TypeTemplateBean getTypeTemplate() {
            return TypeTemplate;
        }

        public void setTypeTemplate(TypeTemplateBean typeTemplate) {
            TypeTemplate = typeTemplate;
        }

        public int getType() {
            return type;
        }

        /**
         * type is an int field, so it is 0 until set.
         */
        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getSubTitle() {
            return SubTitle;
        }

        public void setSubTitle(String subTitle) {
            SubTitle = subTitle;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getImg() {
            return Img;
        }

        public void setImg(String img) {
            Img = img;
        }

        public String gettCode() {
            return tCode;
        }

        public void settCode(String tCode) {
            this.tCode = tCode;
        }

        /** Image URLs of the card background, top and bottom, and the text colour ("#RRGGBB"). */
        public static class TypeTemplateBean implements Serializable {
            /**
             * All four are plain strings; FontColor is not parsed into a colour here.
             */
            private String BaseMap;
            private String TopTemplate;
            private String BottomTemplate;
            private String FontColor;

            public String getBaseMap() {
                return BaseMap;
            }

            public void setBaseMap(String baseMap) {
                BaseMap = baseMap;
            }

            public String getTopTemplate() {
                return TopTemplate;
            }

            public void setTopTemplate(String topTemplate) {
                TopTemplate = topTemplate;
            }

            public String getBottomTemplate() {
                return BottomTemplate;
            }

            public void setBottomTemplate(String bottomTemplate) {
                BottomTemplate = bottomTemplate;
            }

            public String getFontColor() {
                return FontColor;
            }

            public void setFontColor(String fontColor) {
                FontColor = fontColor;
            }
        }
    }
}
