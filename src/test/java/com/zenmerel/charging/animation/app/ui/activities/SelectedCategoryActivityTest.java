/*
 * Serves a small category tree over HTTP from a temporary folder with ContentServer on port 8080,
 * opens the animation browser with ChargingAnimationActivityTest's helpers, and follows its first
 * category into SelectedCategoryActivity. The grid must hold that category's two images, and a tap
 * on the first image's icon must download it into StorageHelper's folder byte for byte. The server
 * is stopped in finally so the port is free for later tests even when an assertion fails.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import static com.zenmerel.charging.animation.app.ui.activities.ChargingAnimationActivityTest.finishDownload;
import static com.zenmerel.charging.animation.app.ui.activities.ChargingAnimationActivityTest.open;
import static com.zenmerel.charging.animation.app.ui.activities.ChargingAnimationActivityTest.run;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.charging.animation.app.R;
import com.zenmerel.charging.animation.app.database.models.ImagesModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import contentserver.ContentServer;
import helpers.StorageHelper;

@RunWith(RobolectricTestRunner.class)
public class SelectedCategoryActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aServersCategoryOpensItsGridAndATappedImageDownloadsIntoTheAppsFolder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SplashAppActivityTest.online();
        // Image access is granted up front so that no permission request holds up the download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The folder 1/Nature holds the two images of the Nature category; each file is a single
        // distinct byte, so a mix-up between them fails the final comparison.
        new File(folder.getRoot(), "1/Nature").mkdirs();
        Files.write(new File(folder.getRoot(), "1/Nature/blue.png").toPath(), new byte[]{2});
        Files.write(new File(folder.getRoot(), "1/Nature/green.png").toPath(), new byte[]{3});
        ContentServer server = new ContentServer(folder.getRoot(), 8080);
        server.start();
        try {
            ChargingAnimationActivity browser = open(context);
            // Page 1 of the browser holds the list whose first entry is the category; passing
            // false switches pages without animation.
            browser.binding.viewPager.setCurrentItem(1, false);
            run(3);
            ((RecyclerView) browser.findViewById(R.id.live_gifs_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent next = shadowOf(browser).getNextStartedActivity();
            SelectedCategoryActivity category = Robolectric.buildActivity(SelectedCategoryActivity.class, next).setup().get();
            run(1);
            assertEquals("Nature", category.binding.txtTitle.getText().toString());
            RecyclerView grid = category.binding.recyclerView;
            assertEquals(2, grid.getAdapter().getItemCount());

            grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iconView).performClick();
            // The tapped image's name is read from the adapter's list, so the test does not depend
            // on which file the server lists first.
            String tapped = ((ImagesModel) category.selectedCategoryAdapter.getCurrentList().get(0)).getFileName();
            finishDownload(context, tapped);
            byte[] served = Files.readAllBytes(new File(folder.getRoot(), "1/Nature/" + tapped).toPath());
            // The downloaded copy must equal the served file exactly.
            assertArrayEquals(served, Files.readAllBytes(new File(StorageHelper.getStorageDir(context), tapped).toPath()));
        } finally {
            server.stop();
        }
    }
}
