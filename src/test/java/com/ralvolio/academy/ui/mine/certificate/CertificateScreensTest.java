/*
 * Exercises the certificate screens under Robolectric against the Backend helper. Each test builds
 * an activity, calls settle so requests finish, and then checks either the texts on screen or the
 * last body Backend recorded for a request path. Robolectric records a started intent instead of
 * opening the screen. Multi-screen flows therefore read that intent with nextStarted and build the
 * next activity from it by hand. Some tests use Backend.reply to swap in a different answer for
 * one path before the screen loads.
 */
package com.ralvolio.academy.ui.mine.certificate;

import static com.ralvolio.academy.Screens.awaitShown;
import static com.ralvolio.academy.Screens.laidOut;
import static com.ralvolio.academy.Screens.nextStarted;
import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.texts;
import static com.ralvolio.academy.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.dialog.SureAddDateDialog;
import com.ralvolio.academy.ui.mine.certificate.logistics.EditAddressActivity;
import com.ralvolio.academy.ui.mine.certificate.logistics.ManageAddressActivity;
import com.ralvolio.academy.ui.mine.certificate.logistics.MyAddressActivity;
import com.ralvolio.academy.ui.mine.certificate.logistics.MyLogisticsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/** Certificates, their clause detail and the application's steps, addresses and logistics. */
@RunWith(RobolectricTestRunner.class)
public class CertificateScreensTest {

    @Before
    public void setUp() throws Exception {
        // Every test reads screen data and sent bodies through Backend, so it is started before
        // each one.
        Backend.start();
    }

    @Test
    public void certificateListShowsTheApplications() throws Exception {
        CertificateListActivity activity = Robolectric.buildActivity(CertificateListActivity.class).setup().get();
        settle();
        List<String> texts = texts(activity);
        // Either title is accepted, and the failure message lists every text found on screen so a
        // mismatch can be seen.
        assertTrue(texts.toString(), texts.contains("国际注册礼仪培训师") || texts.contains("礼仪培训师证书"));
    }

    @Test
    public void clauseDetailShowsTheApplicant() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClauseDetailActivity.class).putExtra("id", "81");
        ClauseDetailActivity activity = Robolectric.buildActivity(ClauseDetailActivity.class, intent).setup().get();
        settle();
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("张三"));
        // Showing the applicant is not enough; the certlistinfo request must also carry the id 81
        // passed as the intent extra.
        assertTrue(Backend.lastBody("certificatenew/certlistinfo").contains("81"));
    }

    @Test
    public void clauseWriteLoadsTheKinds() throws Exception {
        Robolectric.buildActivity(ClauseWriteActivity.class).setup();
        settle();
        // Only checks that a cretype request was sent; neither its content nor what the screen
        // shows is checked.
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
        // The texts are joined before searching, so the tracking number is found even inside a
        // longer text, where List.contains would need an exact match.
        assertTrue(texts.toString(), String.join(" ", texts).contains("SF1234567890"));
    }

    @Test
    public void clauseWriteFormIsSentWithTheApplication() throws Exception {
        CertificateListActivity list = Robolectric.buildActivity(CertificateListActivity.class).setup().get();
        // The click only records an intent, so the next line builds ClauseWriteActivity from the
        // intent nextStarted returns.
        list.findViewById(R.id.tv_apply).performClick();
        ClauseWriteActivity write = Robolectric.buildActivity(ClauseWriteActivity.class, nextStarted(ClauseWriteActivity.class)).setup().get();
        settle();
        // Tapping the clause field opens a picker and btnSubmit confirms it; the chosen kind
        // reaches tv_clause later, which is why the test waits with until.
        write.findViewById(R.id.tv_clause).performClick();
        write.findViewById(R.id.btnSubmit).performClick();
        TextView clause = write.findViewById(R.id.tv_clause);
        until("the clause is chosen", () -> clause.getText().length() > 0);
        assertEquals("国际注册礼仪培训师", clause.getText().toString());
        ((EditText) write.findViewById(R.id.et_get)).setText("学会了商务接待");
        // With both the clause and the text set, next must start the person-info step; that step
        // is only checked for having been started.
        write.findViewById(R.id.btn_next).performClick();
        assertNotNull(nextStarted(PersonInfoEditActivity.class));

        // The person and photo steps need picked pictures; the address step then sends the form.
        EditAddressActivity address = Robolectric.buildActivity(EditAddressActivity.class).setup().get();
        settle();
        ((EditText) address.findViewById(R.id.et_name)).setText("张三");
        ((EditText) address.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) address.findViewById(R.id.et_address)).setText("北京市东城区礼仪路1号");
        // EditAddressActivity is built with no intent, yet committing it sends certapply with the
        // clause (ty_id 1) and the text typed two screens earlier, so that data must reach it some
        // way other than its intent.
        address.findViewById(R.id.btn_commit).performClick();
        settle();
        String body = Backend.lastBody("certificatenew/certapply");
        // The quotes around 1 mean ty_id must be sent as a JSON string, not a number.
        assertTrue(body, body.contains("\"ty_id\":\"1\"") && body.contains("学会了商务接待"));
        assertTrue(body.contains("礼仪路1号"));
    }

    @Test
    public void clauseFormEnablesNextOnceFilled() throws Exception {
        CertificateListActivity list = Robolectric.buildActivity(CertificateListActivity.class).setup().get();
        list.findViewById(R.id.tv_apply).performClick();
        ClauseWriteActivity write = Robolectric.buildActivity(ClauseWriteActivity.class, nextStarted(ClauseWriteActivity.class)).setup().get();
        settle();
        // Next starts disabled and is only checked again once both the clause and the text are
        // filled.
        assertFalse(write.findViewById(R.id.btn_next).isEnabled());
        write.findViewById(R.id.tv_clause).performClick();
        write.findViewById(R.id.btnSubmit).performClick();
        TextView clause = write.findViewById(R.id.tv_clause);
        until("the clause is chosen", () -> clause.getText().length() > 0);
        ((EditText) write.findViewById(R.id.et_get)).setText("学会了商务接待");
        assertTrue(write.findViewById(R.id.btn_next).isEnabled());
    }

    @Test
    public void identityEditUploadsTheNewPhotoAndResubmits() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClauseDetailActivity.class).putExtra("id", "81");
        ClauseDetailActivity detail = Robolectric.buildActivity(ClauseDetailActivity.class, intent).setup().get();
        settle();
        // The id-card row of the detail opens IDentifyEditActivity, which is built from the
        // recorded intent.
        detail.findViewById(R.id.tv_idcard_info).performClick();
        IDentifyEditActivity edit = Robolectric.buildActivity(IDentifyEditActivity.class, nextStarted(IDentifyEditActivity.class)).setup().get();
        assertEquals("点击重新上传", ((TextView) edit.findViewById(R.id.tv_upload1)).getText().toString());
        edit.findViewById(R.id.cl_id_img).performClick();
        // The system's chooser answers with the photo, as the user's choice.
        Intent chooser = shadowOf(edit).getNextStartedActivityForResult().intent;
        // The reply carries the uri of a real temporary file, so the screen has an actual picture
        // to read and upload.
        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(File.createTempFile("pick", ".png"))));
        edit.findViewById(R.id.btn_save).performClick();
        // Saving uploads the image and then resubmits, and neither happens at once, so the test
        // waits for the screen to finish before reading either body.
        until("the certificate is resubmitted", edit::isFinishing);
        assertNotNull(Backend.lastBody("upload/image"));
        String body = Backend.lastBody("certificatenew/appleedit");
        // The resubmit must carry the uploaded path upload/cover.png together with the applicant
        // name loaded from the detail.
        assertTrue(body, body.contains("upload/cover.png") && body.contains("张三"));
    }

    @Test
    public void educationPickerConfirmedWithNoEducationsLoaded() throws Exception {
        // An empty info list leaves the education picker with nothing to choose.
        Backend.reply("certificatenew/creshool", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"info\":[]}}");
        PersonInfoEditActivity edit = Robolectric.buildActivity(PersonInfoEditActivity.class).setup().get();
        settle();
        edit.findViewById(R.id.tv_study_ex).performClick();
        edit.findViewById(R.id.btnSubmit).performClick();
        // Confirming the empty picker must leave the field empty instead of failing or putting
        // some value in it.
        assertEquals("", ((TextView) edit.findViewById(R.id.tv_study_ex)).getText().toString());
    }

    /**
     * Waits for the list to load and lays it out, because a RecyclerView that is not laid out has
     * no children and getChildAt(0) would return null.
     */
    private static RecyclerView addresses(MyAddressActivity activity) throws Exception {
        settle();
        return laidOut((RecyclerView) activity.findViewById(R.id.rv_addresses));
    }

    @Test
    public void addressAddSendsTheNewAddress() throws Exception {
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        // The list's commit button opens ManageAddressActivity with no address, which is the add
        // mode.
        list.findViewById(R.id.btn_commit).performClick();
        ManageAddressActivity add = Robolectric.buildActivity(ManageAddressActivity.class, nextStarted(ManageAddressActivity.class)).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText("王五");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13700000000");
        ((EditText) add.findViewById(R.id.et_address)).setText("广州市天河区礼坊路3号");
        add.findViewById(R.id.btn_commit).performClick();
        settle();
        String body = Backend.lastBody("certificatenew/addressadd");
        assertTrue(body, body.contains("王五") && body.contains("礼坊路3号"));
        // The add screen closes itself after sending.
        assertTrue(add.isFinishing());
    }

    @Test
    public void addressEditSendsTheChangedAddress() throws Exception {
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        // The first row's edit button opens the manage screen prefilled with that address, which
        // the phone check on the next lines confirms.
        addresses(list).getChildAt(0).findViewById(R.id.tv_edit).performClick();
        ManageAddressActivity edit = Robolectric.buildActivity(ManageAddressActivity.class, nextStarted(ManageAddressActivity.class)).setup().get();
        EditText phone = edit.findViewById(R.id.et_phone);
        assertEquals("13800000000", phone.getText().toString());
        phone.setText("13811112222");
        edit.findViewById(R.id.btn_commit).performClick();
        settle();
        String body = Backend.lastBody("certificatenew/addressedit");
        // The body must carry the address id "91" as a JSON string, the changed phone, and the
        // unchanged name.
        assertTrue(body, body.contains("\"91\"") && body.contains("13811112222") && body.contains("张三"));
    }

    @Test
    public void setDefaultSendsTheAddressAndHandsItBack() throws Exception {
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        // Tapping a row's radio does not send anything at once; it first shows the
        // SureAddDateDialog confirmation.
        addresses(list).getChildAt(0).findViewById(R.id.iv_radio).performClick();
        SureAddDateDialog sure = awaitShown(list, SureAddDateDialog.class);
        sure.requireView().findViewById(R.id.tv_commit).performClick();
        settle();
        assertTrue(Backend.lastBody("certificatenew/addresstop").contains("\"91\""));
        // Leaving through back returns the new default's id to the caller as the address_id result
        // extra.
        list.findViewById(R.id.back_btn).performClick();
        assertEquals("91", shadowOf(list).getResultIntent().getStringExtra("address_id"));
    }
}
