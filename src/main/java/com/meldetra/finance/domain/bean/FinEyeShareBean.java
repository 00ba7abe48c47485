/*
 * Holds eight Android Bitmaps and one Drawable with no logic of its own. Each getter returns
 * exactly what its setter last stored, or null if that setter was never called.
 */
package com.meldetra.finance.domain.bean;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class FinEyeShareBean {

    private Bitmap adBitmap2;
    private Bitmap adBitmap;
    private Bitmap bootomBitmap;
    private Bitmap headBitmap;
    private Bitmap logoBitmap1;
    private Bitmap logoBitmap2;
    /**
     * Declared as a Bitmap despite its name and reached only through getTopBitmap and
     * setTopBitmap, so callers see it as the top bitmap.
     */
    private Bitmap topDrawable;
    /**
     * This is the only field typed as a general Drawable rather than a Bitmap, so code that needs
     * a Bitmap from it must render or convert it first.
     */
    private Drawable bgDrawable;
    private Bitmap contentImgBitmap;

    public Bitmap getAdBitmap2() {
        return adBitmap2;
    }

    /**
     * Setters store the caller's reference as is, so the same Bitmap object is shared; recycling
     * it elsewhere affects what this bean returns.
     */
    public void setAdBitmap2(Bitmap adBitmap2) {
        this.adBitmap2 = adBitmap2;
    }

    public Bitmap getAdBitmap() {
        return adBitmap;
    }

    public void setAdBitmap(Bitmap adBitmap) {
        this.adBitmap = adBitmap;
    }

    public Bitmap getBootomBitmap() {
        return bootomBitmap;
    }

    public void setBootomBitmap(Bitmap bootomBitmap) {
        this.bootomBitmap = bootomBitmap;
    }

    public Bitmap getHeadBitmap() {
        return headBitmap;
    }

    public void setHeadBitmap(Bitmap headBitmap) {
        this.headBitmap = headBitmap;
    }

    public Bitmap getLogoBitmap1() {
        return logoBitmap1;
    }

    public void setLogoBitmap1(Bitmap logoBitmap1) {
        this.logoBitmap1 = logoBitmap1;
    }

    public Bitmap getLogoBitmap2() {
        return logoBitmap2;
    }

    public void setLogoBitmap2(Bitmap logoBitmap2) {
        this.logoBitmap2 = logoBitmap2;
    }

    public Bitmap getTopBitmap() {
        return topDrawable;
    }

    public void setTopBitmap(Bitmap topDrawable) {
        this.topDrawable = topDrawable;
    }

    public Drawable getBgDrawable() {
        return bgDrawable;
    }

    public void setBgDrawable(Drawable bgDrawable) {
        this.bgDrawable = bgDrawable;
    }

    public Bitmap getContentImgBitmap() {
        return contentImgBitmap;
    }

    public void setContentImgBitmap(Bitmap contentImgBitmap) {
        this.contentImgBitmap = contentImgBitmap;
    }
}
