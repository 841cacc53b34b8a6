/*
 * Mirrors the framework variant on an AndroidX Fragment, launching an activity for a result and
 * passing the outcome to one stored callback. startForResult records the request code and callback
 * first. onActivityResult forwards only a matching code while LifecycleUtil reports the fragment
 * alive. The lifecycle state exposed through ResultHolder moves from INITIALIZED to ON_CREATED in
 * onActivityCreated and to DESTROYED in onDestroy.
 */
package com.qw.photo.agent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import ga.LifecycleUtil
import ga.LogUtil
import ha.ResultRequester
import ja.ResultHolder

class AcceptResultSupportFragment : Fragment(), ResultRequester, ResultHolder {

    private var requestCode: Int = 0

    private var callback: ((Int, Int, Intent?) -> Unit)? = null

    private var lifecycleState = ResultHolder.INITIALIZED
    override fun getLifecycleState(): Int {
        return lifecycleState
    }

    override fun startForResult(
        intent: Intent, requestCode: Int, callback: (Int, Int, Intent?) -> Unit
    ) {
        this.requestCode = requestCode
        this.callback = callback
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleState = ResultHolder.ON_CREATED
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (callback != null && this.requestCode == requestCode) {
            if (!LifecycleUtil.isAlive(this)) {
                LogUtil.log("CoCo", " already dead ,did not callback")
                return
            }
            callback!!.invoke(requestCode, resultCode, data)
        }
    }

    /**
     * The state is set to DESTROYED before super.onDestroy, so a getLifecycleState read during
     * teardown already sees it. The callback is cleared afterwards, so a late result finds it null
     * and is skipped.
     */
    override fun onDestroy() {
        lifecycleState = ResultHolder.DESTROYED
        super.onDestroy()
        callback = null
    }

    override fun asResultHolder(): ResultHolder {
        return this
    }

    override fun getHostActivity(): Activity? {
        return activity
    }
}
