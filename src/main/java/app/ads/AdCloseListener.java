/*
 * Single-method callback that BannerAd fires after removing a closed banner view.
 */
package app.ads;

public interface AdCloseListener{
	void onAdClose();
}
