/*
 * Opens GardenBillActivity with a post given as shareData JSON and checks what it draws from it.
 * The checks cover the content text, the number of picture cells and grid spans, the QR code image
 * and the play mark shown for videos. open builds the intent and runs setup, and settle lets
 * pending work finish before views are read. The last test runs with native graphics, saves the
 * bill through ShareDialog and requires the saved picture to hold more than two colours.
 */
package com.ralvolio.academy.ui;

import static com.ralvolio.academy.Screens.awaitShown;
import static com.ralvolio.academy.Screens.rows;
import static com.ralvolio.academy.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;
import com.ralvolio.academy.dialog.ShareDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The garden bill image: a post's text, its pictures and a QR code laid out for sharing. */
@RunWith(RobolectricTestRunner.class)
public class GardenBillActivityTest {

    @Before
    public void setUp() throws Exception {
        // Backend is started before each test, ahead of any screen.
        Backend.start();
    }

    /**
     * Passes the JSON as the shareData extra and returns the activity after setup has created and
     * resumed it.
     */
    private static GardenBillActivity open(String share) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GardenBillActivity.class).putExtra("shareData", share);
        return Robolectric.buildActivity(GardenBillActivity.class, intent).setup().get();
    }

    @Test
    public void billShowsThePostPicturesAndQrCode() throws Exception {
        GardenBillActivity activity = open("{\"id\":\"301\",\"appearance\":\"\",\"nickName\":\"晨读小王\",\"level\":\"LV2\","
                + "\"content\":\"今天读完了第三章\",\"imageList\":[\"a.png\",\"b.png\",\"c.png\",\"d.png\"],\"creatTime\":\"\",\"isVideo\":false}");
        settle();

        assertEquals("今天读完了第三章", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        RecyclerView pictures = activity.findViewById(R.id.rv_pic);
        // Four image names give four cells in a grid of three spans.
        assertEquals(4, rows(pictures));
        assertEquals(3, ((GridLayoutManager) pictures.getLayoutManager()).getSpanCount());
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_qrcode)).getDrawable());
    }

    @Test
    public void videoWithoutCoverGetsOnePlaceholderCell() throws Exception {
        // A video whose imageList holds one empty string gets one cell in one span, and no play
        // mark.
        GardenBillActivity activity = open("{\"id\":\"601\",\"appearance\":\"\",\"nickName\":\"\",\"level\":\"\","
                + "\"content\":\"绘本\",\"imageList\":[\"\"],\"creatTime\":\"\",\"isVideo\":true}");
        settle();

        RecyclerView pictures = activity.findViewById(R.id.rv_pic);
        assertEquals(1, rows(pictures));
        assertEquals(1, ((GridLayoutManager) pictures.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_play).getVisibility());
    }

    @Test
    public void videoWithACoverShowsThePlayMark() throws Exception {
        // The same video with cover.png as its only image shows the play mark.
        GardenBillActivity activity = open("{\"id\":\"601\",\"appearance\":\"\",\"nickName\":\"\",\"level\":\"\","
                + "\"content\":\"绘本\",\"imageList\":[\"cover.png\"],\"creatTime\":\"\",\"isVideo\":true}");
        settle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_play).getVisibility());
    }

    /** Saving the bill from the share dialog saves a picture of the card, not one flat colour. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void savedBillShowsTheCard() throws Exception {
        // Storage permissions are granted up front, so saving is not held up by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GardenBillActivity activity = open("{\"id\":\"301\",\"appearance\":\"\",\"nickName\":\"晨读小王\",\"level\":\"LV2\","
                + "\"content\":\"今天读完了第三章\",\"imageList\":[\"a.png\"],\"creatTime\":\"\",\"isVideo\":false}");
        settle();

        activity.findViewById(R.id.tv_share).performClick();
        awaitShown(activity, ShareDialog.class).requireView().findViewById(R.id.iv_save).performClick();
        // Screens.colours counts the colours of the saved picture; more than two means the card
        // was drawn rather than one flat fill.
        assertTrue(Screens.colours(Screens.savedPicture(activity)) > 2);
    }
}
