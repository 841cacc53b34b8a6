package ha;

import android.app.Activity;
import android.content.Intent;

import ja.ResultHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Starts an activity for a result on behalf of the photo picker and hands the result
 * (requestCode, resultCode, data) to the callback.
 */
public interface ResultRequester {

    void startForResult(Intent intent, int requestCode, Function3<? super Integer, ? super Integer, ? super Intent, Unit> callback);

    ResultHolder asResultHolder();

    Activity getHostActivity();
}
