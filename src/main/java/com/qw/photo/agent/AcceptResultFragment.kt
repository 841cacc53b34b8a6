/*
 * Launches an activity for a result from a framework Fragment and hands the outcome to one stored
 * callback. startForResult saves the request code and callback before launching. onActivityResult
 * forwards only a matching code, and only while LifecycleUtil reports the fragment alive.
 * lifecycleState moves from INITIALIZED to ON_CREATED to DESTROYED and is exposed through
 * ResultHolder.
 */
package com.qw.photo.agent

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.os.Bundle
import ga.LifecycleUtil
import ga.LogUtil
import ha.ResultRequester
import ja.ResultHolder

class AcceptResultFragment : Fragment(), ResultRequester, ResultHolder {

    private var callback: ((Int, Int, Intent?) -> Unit)? = null
    private var requestCode = 0
    private var lifecycleState = ResultHolder.INITIALIZED
    override fun getLifecycleState(): Int {
        return lifecycleState
    }

    override fun startForResult(
        intent: Intent, requestCode: Int, callback: (Int, Int, Intent?) -> Unit,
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
        // Only one request is tracked: a second startForResult overwrites the code and callback,
        // so a result carrying the earlier code is ignored.
        if (callback != null && this.requestCode == requestCode) {
            if (!LifecycleUtil.isAlive(this)) {
                LogUtil.log("CoCo", " already dead ,did not callback")
                return
            }
            callback!!.invoke(requestCode, resultCode, data)
        }
    }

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
