/*
 * Checks that ApiRepository builds its category list from folders served by ContentServer. The
 * test lays out a temporary tree with category folders, sub-category folders and image files. It
 * serves that tree on a free local port and points a Retrofit ApiService with a Gson converter at
 * it. getCategories is run to completion with runBlocking. The test then checks which
 * sub-categories come back, the order of their images and the URLs built for each image.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.zenmerel.charging.animation.app.database.models.APIsModel;
import com.zenmerel.charging.animation.app.database.models.ImagesModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import contentserver.ContentServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiRepositoryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void categoryListIsReadFromTheContentServerFolder() throws Exception {
        new File(folder.getRoot(), "1/Nature").mkdirs();
        // green.png is written before blue.png, so the expected blue-then-green order has to come
        // from sorting by name, not from write order.
        Files.write(new File(folder.getRoot(), "1/Nature/green.png").toPath(), new byte[]{1});
        Files.write(new File(folder.getRoot(), "1/Nature/blue.png").toPath(), new byte[]{2});
        // An empty 11/Neon folder checks that asking for category 1 does not pick up folder 11,
        // even though its name starts with 1.
        new File(folder.getRoot(), "11/Neon").mkdirs();
        // Port 0 lets the system pick a free port, which is read back through getPort().
        ContentServer server = new ContentServer(folder.getRoot(), 0);
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getPort() + "/";
            ApiService service = new Retrofit.Builder().baseUrl(base)
                    .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
            ApiRepository repository = new ApiRepository(service);

            // runBlocking is called from Java with a lambda that takes the scope and the
            // continuation. This drives the suspend getCategories to its result on this thread.
            List<APIsModel> categories = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> repository.getCategories(1, continuation));

            assertEquals(1, categories.size());
            assertEquals("Nature", categories.get(0).getSubCategoryTitle());
            List<ImagesModel> images = categories.get(0).getImagesList();
            assertEquals("blue.png", images.get(0).getFileName());
            assertEquals("green.png", images.get(1).getFileName());
            // An image URL is the Retrofit base, then files/, then the category folder,
            // sub-category and file name.
            assertEquals(base + "files/1/Nature/blue.png", images.get(0).getImageUrlString());
            assertEquals(categories.get(0).getImagePath(), images.get(0).getImagePath());
        } finally {
            // The server is stopped in finally, so a failed assertion does not leave it holding
            // its port.
            server.stop();
        }
    }
}
