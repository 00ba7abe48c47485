/*
 * Tests the topic list under theme t1. Both topics must load, the title passed in the Intent must
 * show in the title bar, and tapping a topic must open its detail screen.
 */
package com.meldetra.finance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SpecilNewsActivityTest extends ServerTest {
    @Test
    public void listsTheThemesTopicsAndOpensOne() throws Exception {
        SpecilNewsActivity news = Robolectric.buildActivity(SpecilNewsActivity.class,
                new Intent().putExtra("themeId", "t1").putExtra("title", "城商银行")).setup().get();
        View list = news.findViewById(R.id.specil_news_list);
        waitFor("the topics", () -> findText(list, "普惠金融专题") != null && findText(list, "数字银行专题") != null);
        assertNotNull(findText(news.titlelayout, "城商银行"));

        ((View) findText(list, "数字银行专题").getParent()).performClick();
        Intent topic = shadowOf(news).getNextStartedActivity();
        assertEquals(SpecialDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("s2", topic.getStringExtra("themeAid"));
    }
}
