/*
 * Checks that the test application starts as App with its Hilt singleton component, targets the
 * expected server URL, and keeps one image path per key.
 */
package com.mellelor.rent

import org.robolectric.RuntimeEnvironment
import com.mellelor.rent.room.entity.ImgPath
import io.reactivex.schedulers.Schedulers
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun appStartsWithItsHiltComponentAndStoresImagePaths() {
        val app = RuntimeEnvironment.getApplication() as App
        assertTrue((app as GeneratedComponentManagerHolder).generatedComponent() is App_HiltComponents.SingletonC)
        assertEquals("http://127.0.0.1:18080/", App.serverUrl)

        // Each write runs on the io scheduler and blocks until done, so the read sees both writes.
        App.mImgPathService.insertImgPath(ImgPath("key.jpg", "/files/tx/key.jpg")).subscribeOn(Schedulers.io()).blockingAwait()
        App.mImgPathService.insertImgPath(ImgPath("key.jpg", "/files/tx/key2.jpg")).subscribeOn(Schedulers.io()).blockingAwait()
        // The newer path coming back shows that the second insert for the same key replaced the
        // row rather than failing or adding a second one.
        assertEquals("/files/tx/key2.jpg", App.mImgPathService.getImgPath("key.jpg").subscribeOn(Schedulers.io()).blockingGet().path)
    }
}
