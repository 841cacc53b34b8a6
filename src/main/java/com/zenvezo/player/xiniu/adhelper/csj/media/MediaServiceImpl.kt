/*
 * Exposes this media module through the MediaService interface. Initialisation and the started
 * check are delegated to MediaInitHelper, and each fragment request builds a new DrawFragment.
 */
package com.zenvezo.player.xiniu.adhelper.csj.media

import android.app.Application
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.zenvezo.player.xiniu.adhelper.csj.DrawFragment
import com.zenvezo.player.xiniu.adhelper.csj.MediaInitHelper
import service.MediaService

@Keep
class MediaServiceImpl : MediaService {
    companion object {
        /**
         * Created eagerly when the companion object loads, so getInstance keeps returning this
         * same object.
         */
        private val instance = MediaServiceImpl()

        fun getInstance(): MediaServiceImpl = instance
    }

    override fun init(application: Application) {
        MediaInitHelper.init(application)
    }

    override fun getDrawFragment(): Fragment = DrawFragment.newInstance()

    /**
     * Constant true, since this implementation is backed by the short-video SDK.
     */
    override fun hasDpSDK(): Boolean = true

    /**
     * Returns false until the SDK start callback reports success.
     */
    override fun isDPInited(): Boolean {
        return MediaInitHelper.isDPStarted
    }
}
