/*
 * Shows a full-screen, four-page image guide in a ViewPager. On creation it writes GUIDE_VERSION 3
 * to shared preferences, then hands the pager a GuideAdapter, which inflates a fresh view_guide
 * for each page and picks that page's image by position. Only the last page shows a button; it
 * opens MainActivity and closes the guide, and either branch of its handler ends with is_login set
 * to true.
 */
package com.meldetra.finance.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldetra.finance.R;
import com.meldetra.finance.utils.ActivityUtil;
import com.meldetra.finance.utils.SpUtil;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.vpGuide)
    ViewPager vpGuide;//ViewPager对象

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置使其全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);

        initView();

    }

    public void initView() {
        //初始化并设置适配器
        SpUtil.putInt(this, "GUIDE_VERSION", 3);
        GuideAdapter adapter = new GuideAdapter();
        vpGuide.setAdapter(adapter);

    }

    /**
     * guideView is inflated once in the constructor and is separate from the page views, which
     * instantiateItem inflates anew for each position.
     */
    class GuideAdapter extends PagerAdapter {
        View guideView = null; //临时存放的View

        public View getGuideView() {
            return guideView;
        }
        public GuideAdapter() {
            guideView = LayoutInflater.from(GuideActivity.this).inflate(R.layout.view_guide, null);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets its own view, so setting btnIn visible on the last page does not
            // affect the other pages.
            View view = LayoutInflater.from(GuideActivity.this).inflate(R.layout.view_guide, null);
            ImageView imgGuide = (ImageView) view.findViewById(R.id.imgGuide);
            // getCount limits positions to 0–3, and each of them sets an image here, so the -1
            // starting value is always replaced before setImageResource.
            int imgIds = -1;
            switch (position) {
                case 0:
                    imgIds = R.mipmap.guide1;
                    break;
                case 1:
                    imgIds = R.mipmap.guide2;
                    break;
                case 2:
                    imgIds = R.mipmap.guide3;
                    break;
                case 3:
                    imgIds = R.mipmap.guide4;
                    Button btnIn = (Button) view.findViewById(R.id.btnIn);
                    btnIn.setVisibility(View.VISIBLE);
                    btnIn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When not logged in the guide closes after opening the main screen;
                            // otherwise the flag is rewritten and the guide closes as well.
                            if(!SpUtil.getBoolean(GuideActivity.this, "is_login", false)){
                                ActivityUtil.goToActivity(GuideActivity.this, MainActivity.class);
                                finish();
                            }else {
                                SpUtil.putBoolean(GuideActivity.this,"is_login",true);
                                ActivityUtil.goToActivity(GuideActivity.this, MainActivity.class);
                                finish();
                            }
                        }
                    });
                    break;
            }
            imgGuide.setImageResource(imgIds);
            // The view itself is both added and returned as the page key; isViewFromObject then
            // matches it by identity, and destroyItem removes that same view.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public int getCount() {
            // Must equal the number of cases in instantiateItem's switch; a larger value would
            // reach setImageResource with -1.
            return 4;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }
}
