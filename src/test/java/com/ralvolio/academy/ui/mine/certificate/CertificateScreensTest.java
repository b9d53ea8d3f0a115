package com.ralvolio.academy.ui.mine.certificate;

import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.texts;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.ui.mine.certificate.logistics.MyAddressActivity;
import com.ralvolio.academy.ui.mine.certificate.logistics.MyLogisticsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Certificates, their clause detail, addresses and logistics. */
@RunWith(RobolectricTestRunner.class)
public class CertificateScreensTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @Test
    public void certificateListShowsTheApplications() throws Exception {
        CertificateListActivity activity = Robolectric.buildActivity(CertificateListActivity.class).setup().get();
        settle();
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("国际注册礼仪培训师") || texts.contains("礼仪培训师证书"));
    }

    @Test
    public void clauseDetailShowsTheApplicant() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClauseDetailActivity.class).putExtra("id", "81");
        ClauseDetailActivity activity = Robolectric.buildActivity(ClauseDetailActivity.class, intent).setup().get();
        settle();
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("张三"));
        assertTrue(Backend.lastBody("certificatenew/certlistinfo").contains("81"));
    }

    @Test
    public void clauseWriteLoadsTheKinds() throws Exception {
        Robolectric.buildActivity(ClauseWriteActivity.class).setup();
        settle();
        assertNotNull(Backend.lastBody("certificatenew/cretype"));
    }

    @Test
    public void addressListShowsTheAddresses() throws Exception {
        MyAddressActivity activity = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        settle();
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("张三"));
        assertTrue(texts.contains("李四"));
    }

    @Test
    public void logisticsListsTheParcels() throws Exception {
        MyLogisticsActivity activity = Robolectric.buildActivity(MyLogisticsActivity.class).setup().get();
        settle();
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), String.join(" ", texts).contains("SF1234567890"));
    }
}
