package model;

/**
 * Told when a dialog closes.
 */
public interface DialogCallBack {

    void onClose();
}
