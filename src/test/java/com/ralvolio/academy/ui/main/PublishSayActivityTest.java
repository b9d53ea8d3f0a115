/*
 * Drives PublishSayActivity through text posts, picture and video picking, and sending, then reads
 * the JSON body that reached flower/flopublish. Each test opens the screen with open(). Picks
 * start from a tile in the photo grid, which starts a chooser for a result. The test answers it
 * through shadowOf(activity).receiveResult with small temp files from picture() and video().
 * Sending is checked by polling sent() with Screens.until, and the size of the body's "picture"
 * array shows which picks were kept.
 */
package com.ralvolio.academy.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;
import com.ralvolio.academy.adapter.PhotoAdapter;
import com.ralvolio.academy.bean.PhotoPInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Publishing a garden post (flower/flopublish), as the garden tab's publish button opens it. */
@RunWith(RobolectricTestRunner.class)
public class PublishSayActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    private PublishSayActivity open() throws Exception {
        // Every test here opens the screen in the PUBLISH_SAY_TOPIC mode, with an explicit
        // component in the app's package.
        Intent intent = new Intent().putExtra("PUBLISH_SAY_MODE", "PUBLISH_SAY_TOPIC");
        intent.setClassName("com.ralvolio.academy", PublishSayActivity.class.getName());
        PublishSayActivity activity = Robolectric.buildActivity(PublishSayActivity.class, intent).setup().get();
        // settle lets the screen's startup work run before tests touch the grid or the text field.
        Screens.settle();
        return activity;
    }

    @Test
    public void textPostIsSent() throws Exception {
        PublishSayActivity activity = open();
        ((EditText) activity.findViewById(R.id.edit)).setText("今天的花开了");
        activity.findViewById(R.id.send).performClick();
        // The post goes out through OkHttp's own queue, which settle can't see.
        Screens.until("the post is sent", () -> sent() != null);
        // The body is read again after the poll so the asserts below check the final recorded
        // post.
        String body = sent();
        assertNotNull(body);
        assertTrue(body, body.contains("今天的花开了"));
    }

    @Test
    public void twoPickedPicturesGoOutWithThePost() throws Exception {
        PublishSayActivity activity = open();
        RecyclerView photos = Screens.laidOut((RecyclerView) activity.findViewById(R.id.recyclerView_photo));
        // While the grid is empty, position 0 is the add tile, and tapping it starts the chooser
        // for a result.
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The system's chooser answers with two pictures, as the user's choice.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The chooser must allow several choices, since the answer below carries two pictures at
        // once.
        assertTrue(chooser.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // newRawUri with an empty label holds the first picture, and addItem appends the second,
        // so the clip has two items.
        ClipData chosen = ClipData.newRawUri("", Uri.fromFile(picture()));
        chosen.addItem(new ClipData.Item(Uri.fromFile(picture())));
        Intent result = new Intent();
        result.setClipData(chosen);
        // receiveResult delivers the answer to the activity as if the chooser had returned it with
        // RESULT_OK.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, result);

        ((EditText) activity.findViewById(R.id.edit)).setText("两张花的照片");
        activity.findViewById(R.id.send).performClick();
        Screens.until("the post is sent", () -> sent() != null);
        JsonObject post = JsonParser.parseString(sent()).getAsJsonObject();
        // Both clip items must reach the post, so the "picture" array holds 2.
        assertEquals(2, post.getAsJsonArray("picture").size());
    }

    @Test
    public void picturesPickedOneAtATimeAllGoOutWithThePost() throws Exception {
        PublishSayActivity activity = open();
        RecyclerView photos = (RecyclerView) activity.findViewById(R.id.recyclerView_photo);
        // The add tile comes first, then after the one picture picked; each choice is one picture.
        for (int addTile = 0; addTile < 2; addTile++) {
            // laidOut is applied again each round because the previous pick changed the adapter.
            // For example, round 0 taps position 0, and round 1 taps position 1, where the add
            // tile moved after the first picture.
            Screens.laidOut(photos).findViewHolderForAdapterPosition(addTile).itemView.performClick();
            Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
            // Each answer here carries a single picture through setData rather than ClipData.
            shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        }
        // Two pictures plus the add tile after them make 3 items.
        assertEquals(3, photos.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.edit)).setText("一张一张选的花");
        activity.findViewById(R.id.send).performClick();
        Screens.until("the post is sent", () -> sent() != null);
        JsonObject post = JsonParser.parseString(sent()).getAsJsonObject();
        // The add tile is not a picture, so the post carries 2 entries, not 3.
        assertEquals(2, post.getAsJsonArray("picture").size());
    }

    @Test
    public void aVideoNeverJoinsAPicturePostAndComesAlone() throws Exception {
        PublishSayActivity activity = open();
        RecyclerView photos = (RecyclerView) activity.findViewById(R.id.recyclerView_photo);
        // A picture first; then, after it, the chooser offers pictures only and a video chosen is left out.
        Screens.laidOut(photos).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // After one picture, the grid reads [picture, add tile], so the next tap goes to position
        // 1.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        Screens.laidOut(photos).findViewHolderForAdapterPosition(1).itemView.performClick();
        chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Once a picture is in the grid, every MIME type the chooser offers must be an image type.
        for (String type : chooser.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)) {
            assertTrue(type, type.startsWith("image/"));
        }
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video())));
        // The chosen video is left out, so the grid keeps its 2 items: one picture and the add
        // tile.
        assertEquals(2, photos.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.edit)).setText("一张花的照片");
        activity.findViewById(R.id.send).performClick();
        Screens.until("the post is sent", () -> sent() != null);
        JsonObject post = JsonParser.parseString(sent()).getAsJsonObject();
        // Only the one picture goes out; the dropped video adds nothing.
        assertEquals(1, post.getAsJsonArray("picture").size());

        // A video and a picture chosen in one go: the video comes alone, with no add tile after it.
        PublishSayActivity fresh = open();
        RecyclerView grid = (RecyclerView) fresh.findViewById(R.id.recyclerView_photo);
        Screens.laidOut(grid).findViewHolderForAdapterPosition(0).itemView.performClick();
        chooser = shadowOf(fresh).getNextStartedActivityForResult().intent;
        ClipData chosen = ClipData.newRawUri("", Uri.fromFile(video()));
        chosen.addItem(new ClipData.Item(Uri.fromFile(picture())));
        Intent result = new Intent();
        result.setClipData(chosen);
        shadowOf(fresh).receiveResult(chooser, Activity.RESULT_OK, result);
        // getMIsVideoShuo reports video mode. The picture chosen alongside the video is not added
        // and no add tile follows, so the grid has 1 item.
        assertTrue(fresh.getMIsVideoShuo());
        assertEquals(1, grid.getAdapter().getItemCount());

        // Tapping the video and choosing another one puts the new video in its place.
        File another = video();
        Screens.laidOut(grid).findViewHolderForAdapterPosition(0).itemView.performClick();
        chooser = shadowOf(fresh).getNextStartedActivityForResult().intent;
        shadowOf(fresh).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(another)));
        List<PhotoPInfo> tiles = ((PhotoAdapter) grid.getAdapter()).getData();
        assertEquals(1, tiles.size());
        // Comparing file contents rather than paths lets the check hold wherever the screen keeps
        // the chosen video. Because video() writes each file's own name into it, the match shows
        // the new video took the tile and not the old one.
        assertArrayEquals(Files.readAllBytes(another.toPath()), Files.readAllBytes(Paths.get(tiles.get(0).getPath())));
    }

    @Test
    public void aDeletedVideoIsNotSent() throws Exception {
        PublishSayActivity activity = open();
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recyclerView_photo);
        Screens.laidOut(grid).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video())));
        // The tile's delete view removes the only pick, so nothing is left to send.
        Screens.laidOut(grid).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();

        activity.findViewById(R.id.send).performClick();
        Screens.settle();
        // No upload to fileuplode/shuovideo happens; instead the toast asking for content or
        // pictures appears.
        assertNull(Backend.lastBody("fileuplode/shuovideo"));
        assertEquals("请添加内容或视频图片～", ShadowToast.getTextOfLatestToast());
    }

    private static File picture() throws IOException {
        // Each call makes a new temp file holding an 8 by 8 PNG, so every pick is a distinct file.
        File file = File.createTempFile("flower", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static File video() throws IOException {
        File file = File.createTempFile("flower", ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
            // The fixed bytes are followed by the file's own name, so no two video files have the
            // same contents; the replacement check relies on this.
            out.write(file.getName().getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    private static String sent() {
        // lastBody declares IOException, and wrapping it as UncheckedIOException lets sent() be
        // called inside the lambdas given to Screens.until.
        try {
            return Backend.lastBody("flower/flopublish");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void nothingIsSentWithoutContent() throws Exception {
        PublishSayActivity activity = open();
        // With no text and no pictures, a click on send must not reach flower/flopublish at all.
        activity.findViewById(R.id.send).performClick();
        Screens.settle();
        assertNull(Backend.lastBody("flower/flopublish"));
    }
}
