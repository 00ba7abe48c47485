package com.meldetra.finance.activity.report;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ReportActivityTest extends ServerTest {
    /** OkGo: the report form, opened as 我的 opens it, offers the server's complaint types. */
    @Test
    public void reportFormOffersTheServersComplaintTypes() throws Exception {
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)).setup().get();
        RadioGroup types = activity.findViewById(R.id.report_radio_group);
        waitFor("the complaint types", () -> types.getChildCount() == 3);
        assertEquals("侵犯权益", ((RadioButton) types.getChildAt(1)).getText().toString());
    }
}
