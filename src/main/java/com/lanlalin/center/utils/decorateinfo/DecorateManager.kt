/*
 * Keeps the dress-up models "1" and "2", each described by a DecorateModelBean, plus the model
 * currently in use. The first access builds both beans, shows the background of the locally kept
 * model and asks the server for the current model number. When that answer or an error arrives,
 * readyState becomes true. ensureReady runs work at once when ready, and otherwise shows loading
 * and asks the server again first. switchModel changes the model locally before the server
 * confirms and rolls it back on failure, while the resource helpers turn a model and a resource
 * type into a resource name.
 */
package com.lanlalin.center.utils.decorateinfo

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.lanlalin.center.R
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.web.ModelApi
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.InProcessSharedUtils
import com.lanlalin.common.utils.SharedUtils

object DecorateManager {

    var currentIndex: Int = -1
    /**
     * Set true once a server answer for the model number arrives, success or error alike; reset
     * sets it false again.
     */
    val readyState = ObservableField<Boolean>(false)
    /**
     * decorateList and decorateMap hold the same bean objects: the list keeps insertion order and
     * the map is keyed by modelNumber.
     */
    val decorateList = mutableListOf<DecorateModelBean>()
    val decorateMap = mutableMapOf<String, DecorateModelBean>()
    /**
     * Stays "1" until the server answers or switchModel runs; the locally kept model only chooses
     * the first background picture.
     */
    var currentModelNumber: String = "1"
    val selectedPic = ObservableField<Drawable>()

    /**
     * Throws when currentModelNumber has no bean, for example a server value other than "1" or
     * "2".
     */
    val currentDecorateInfo: DecorateModelBean
        get() = decorateMap[currentModelNumber]!!

    /**
     * Runs on first access of the object, so that access already starts a server request.
     */
    init {
        initDecorateItems()
    }

    /**
     * If the start-up request is still pending, this starts a second one, and the listener runs
     * after whichever of them answers through fetchModelNumberAndRun.
     */
    fun ensureReady(listener: () -> Unit) {
        if (readyState.get() == true) {
            listener()
        } else {
            LoadingManager.getInstance()
                .show(BaseApplication.getContext())
            fetchModelNumberAndRun(listener)
        }
    }

    fun switchModel(modelNumber: String) {
        // Local state and the stored choice change before the server call. A failed change is
        // rolled back to the previous model.
        val previousModelNumber = currentModelNumber
        keepModel(modelNumber)
        ModelApi.changeModelNumber(modelNumber, object : OnResponseListener<Any>() {
            override fun onSuccess(t: Any?) {
            }

            override fun onError(code: Int, error: String?) {
                restoreModel(modelNumber, previousModelNumber)
            }

            override fun onServerError(code: Int) {
                restoreModel(modelNumber, previousModelNumber)
            }
        })
    }

    private fun restoreModel(failedModelNumber: String, previousModelNumber: String) {
        // Example: the user switches 1→2 and then 2→1. If the first call then fails,
        // currentModelNumber is "1", not "2", so the later choice stands and nothing is rolled
        // back.
        if (currentModelNumber != failedModelNumber) return
        keepModel(previousModelNumber)
        // The model screen reloads from currentModelNumber, as after the start-up sync.
        Messenger.getDefault().sendNoMsg("token.model.remote")
    }

    /** Makes the model current, stores the choice and shows its background picture. */
    private fun keepModel(modelNumber: String) {
        currentModelNumber = modelNumber
        // The key starts with the user id, so each account keeps its own choice.
        InProcessSharedUtils.putString(
            BaseApplication.getContext(),
            "${AccountCenter.newInstance().userId.get()}key.last.local.keep.model",
            currentModelNumber
        )
        // The picture changes only when a bean exists for the number; an unknown number leaves the
        // old picture.
        decorateMap[currentModelNumber]?.let {
            selectedPic.set(it.localBgPic)
        }
    }

    /**
     * Rebuilding the beans also starts a new server sync; currentModelNumber is not reset and
     * keeps its value until that sync answers.
     */
    fun reset() {
        currentIndex = -1
        readyState.set(false)
        decorateList.clear()
        decorateMap.clear()
        initDecorateItems()
    }

    /**
     * Example: model "2", type 1, index 5 gives "custom_a_hair.5". Model "1" delegates to
     * DecorateResourceMapper, and any other model gives an empty string.
     */
    fun getInitResourceId(modelNumber: String, resourceType: Long, index: Int): String {
        when (modelNumber) {
            "1" -> return DecorateResourceMapper.getDecorateResource(resourceType)
            "2" -> return getResourceNameByTypeId(resourceType, index.toString())
        }
        return ""
    }

    /**
     * Example: model "2", type 3 gives "clothes_a_tops.0".
     */
    fun getZeroResourceId(modelNumber: String, resourceType: Long): String {
        when (modelNumber) {
            "1" -> return DecorateResourceMapper.getDefaultDecorateResource(resourceType)
            "2" -> return getDefaultResourceName(resourceType)
        }
        return ""
    }

    fun isDefaultModel(modelNumber: String): Boolean {
        return modelNumber == "1"
    }

    fun updateSavedPath(savePath:String){
        decorateList.forEach{
            // Matches by substring: each bean whose fullBodyPicName occurs in the path gets the
            // path in memory and in SharedUtils under its own key.
            if (savePath.contains(it.fullBodyPicName)){
                it.fullBodyShotPath = savePath
                SharedUtils.putString(BaseApplication.getContext(), it.fullBodyPicStoreKey, savePath)
            }
        }
    }

    private fun fetchModelNumberAndRun(listener: () -> Unit) {
        ModelApi.getCurrentModelNumber(object : OnResponseListener<String>() {
            override fun onSuccess(modelNumber: String?) {
                modelNumber?.let {
                    currentModelNumber = it
                }
                // A null body means model "1"; on error below, currentModelNumber keeps its value.
                if (modelNumber == null) {
                    currentModelNumber = "1"
                }
                runWhenReady(listener)
            }

            override fun onError(code: Int, error: String?) {
                runWhenReady(listener)
            }

            override fun onServerError(code: Int) {
                runWhenReady(listener)

            }
        })
    }

    /**
     * The listener runs before readyState turns true and before loading is dismissed.
     */
    private fun runWhenReady(listener: () -> Unit) {
        listener()
        readyState.set(true)
        LoadingManager.getInstance().dismiss()
    }

    private fun initDecorateItems() {
        addDecorateItem(
            "1",
            "",
            "${AccountCenter.newInstance().userId.get()}decorateBodyAvatar.png",
            "${AccountCenter.newInstance().userId.get()}key.keep.actor.screen",
            ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.bg_dress_mask)
        )
        addDecorateItem(
            "2",
            "newp_decoration.actor",
            "${AccountCenter.newInstance().userId.get()}decorateNewBodyAvatar.png",
            "${AccountCenter.newInstance().userId.get()}key.keep.actor.screen.new",
            ContextCompat.getDrawable(
                BaseApplication.getContext(),
                R.mipmap.decorate_bg_new_avatar
            )
        )
        // Defaults to "1" when nothing is stored for this user.
        val lastModelNumber = InProcessSharedUtils.getString(
            BaseApplication.getContext(),
            "${AccountCenter.newInstance().userId.get()}key.last.local.keep.model",
            "1"
        )
        decorateMap[lastModelNumber]?.let {
            selectedPic.set(it.localBgPic)
        }

        // Sync the model number from the server and remember it locally
        ModelApi.getCurrentModelNumber(object : OnResponseListener<String>() {
            override fun onSuccess(modelNumber: String?) {
                modelNumber?.let {
                    currentModelNumber = it
                }
                if (modelNumber == null) {
                    currentModelNumber = "1"
                }
                InProcessSharedUtils.putString(
                    BaseApplication.getContext(),
                    "${AccountCenter.newInstance().userId.get()}key.last.local.keep.model",
                    currentModelNumber
                )
                readyState.set(true)
                // Sent only on success, so listeners reload with the server's model number.
                Messenger.getDefault().sendNoMsg("token.model.remote")
            }

            // Errors still mark the manager ready, so ensureReady does not fetch again.
            override fun onError(code: Int, error: String?) {
                readyState.set(true)
            }

            override fun onServerError(code: Int) {
                readyState.set(true)
            }
        })
    }

    private fun addDecorateItem(
        modelNumber: String,
        soActorFileName: String,
        fullBodyPicName: String,
        fullBodyPicStoreKey: String,
        localBgPic: Drawable?
    ) {
        val bean = DecorateModelBean(modelNumber)
        bean.apply {
            this.fullBodyPicStoreKey = fullBodyPicStoreKey
            this.soActorFileName = soActorFileName
            this.fullBodyPicName = fullBodyPicName
            this.localBgPic = localBgPic
        }
        decorateList.add(bean)
        decorateMap[bean.modelNumber] = bean
        restoreSavedPath(bean)
    }

    private fun restoreSavedPath(bean: DecorateModelBean){
        // Empty when no path was stored for this bean's key.
        val fullBodyPath = SharedUtils.getString(BaseApplication.getContext(), bean.fullBodyPicStoreKey, "")
        bean.fullBodyShotPath = fullBodyPath
    }

    /**
     * Default names for model "2" for types 1–16; any other type gives "".
     */
    private fun getDefaultResourceName(resourceType: Long): String {
        when (resourceType) {
            1L -> return "custom_a_hair.0"
            2L -> return "custom_a_face.0"
            3L -> return "clothes_a_tops.0"
            4L -> return "clothes_a_larm.0"
            5L -> return "custom_a_lhand.0"
            6L -> return "clothes_a_rarm.0"
            7L -> return "custom_a_rhand.0"
            8L -> return "clothes_a_pants.0"
            9L -> return "clothes_a_lleg.0"
            10L -> return "custom_a_lfoot.0"
            11L -> return "clothes_a_rleg.0"
            12L -> return "custom_a_rfoot.0"
            13L -> return "0-0-0-0"
            14L -> return "selectable_new_action.0"
            15L -> return "adecorate_default_bg.01"
            16L -> return "custom_a_eyes.0"
        }
        return ""
    }

    /**
     * Only hair, face, tops and eyes (types 1, 2, 3, 16) use itemId; the other types return fixed
     * names.
     */
    private fun getResourceNameByTypeId(resourceType: Long, itemId: String): String {
        when (resourceType) {
            1L -> return "custom_a_hair.${itemId}"
            2L -> return "custom_a_face.$itemId"
            3L -> return "clothes_a_tops.$itemId"
            4L -> return "clothes_a_larm.1"
            5L -> return "custom_a_lhand.1"
            6L -> return "clothes_a_rarm.1"
            7L -> return "custom_a_rhand.1"
            8L -> return "clothes_a_pants.1"
            9L -> return "clothes_a_lleg.1"
            10L -> return "custom_a_lfoot.1"
            11L -> return "clothes_a_rleg.1"
            12L -> return "custom_a_rfoot.1"
            13L -> return "0-0-0-0"
            14L -> return "selectable_new_action.0"
            15L -> return "adecorate_default_bg.01"
            16L -> return "custom_a_eyes.$itemId"
        }
        return ""
    }

}
