/*
 * Checks that Robolectric creates the app's Application and that MyApp.getContext returns that
 * same object. It then checks that AccountManageActivity, built through setup, shows 账户管理 in its
 * title bar and has the phone-editing row.
 */
package com.meldetra.finance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.widget.TextView;

import com.meldetra.finance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationStartsAndABaseScreenOpensWithItsTitleBar() {
        // assertSame checks identity, so MyApp must hand back the very Application that
        // Robolectric created, not an equal copy.
        assertSame(RuntimeEnvironment.getApplication(), MyApp.getContext());

        AccountManageActivity activity = Robolectric.buildActivity(AccountManageActivity.class).setup().get();

        TextView title = activity.findViewById(R.id.title_tv);
        assertEquals("账户管理", title.getText().toString());
        assertNotNull(activity.findViewById(R.id.lin_edit_phone));
    }
}
