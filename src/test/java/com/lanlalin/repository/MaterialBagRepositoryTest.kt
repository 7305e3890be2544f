/*
 * Checks that the material bag page from the server is merged with the bags kept on the device.
 * The server lists bag 9 with purchase status 1 and bag 8 with 0; with no files stored, bag 9
 * comes back with status 3 and bag 8 keeps 0. Bag 9's stored record then reads version 0, although
 * the server sent version 3.
 */
package com.lanlalin.repository

import com.lanlalin.center.web.Recorder
import com.lanlalin.center.web.TestServer
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.widget.rv.pagerv.PageData
import com.lanlalin.greendao.entity.MaterialBagPageResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** rp-material: the bag page from the server, merged with the bags kept on the device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MaterialBagRepositoryTest {

    @Test
    fun anOwnedBagWithoutItsFilesNeedsADownload() {
        Web.start().on("/bedwar/api/v1/material/bag/page", 200,
            """{"code":1,"data":{"data":[{"materialBagId":9,"version":3,"purchaseStatus":1},{"materialBagId":8,"version":2,"purchaseStatus":0}]}}""")
        val page = Recorder<PageData<MaterialBagPageResponse>>()
        // The call runs inside runBlocking, and its result is still awaited through the recorder
        // before the statuses are compared.
        runBlocking { RepositoryProvider.getMaterialRepository().getMaterialBagPageResponse(1, 20, page) }
        assertTrue(TestServer.await { page.done() })
        assertEquals(listOf(3, 0), page.data.data.map { it.purchaseStatus })

        val stored = Recorder<MaterialBagPageResponse>()
        // fetchMaterialBag reads bag 9 as the device holds it, which is why its version is 0
        // rather than the server's 3.
        RepositoryProvider.getMaterialRepository().fetchMaterialBag(9, stored)
        assertTrue(TestServer.await { stored.done() })
        assertEquals(0L, stored.data.version)
    }
}
