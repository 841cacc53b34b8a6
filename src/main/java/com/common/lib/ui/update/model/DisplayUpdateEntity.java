/*
 * Plain holder for the update dialog's texts, which UpdateManager passes unchanged to the update
 * prompter. Beside the normal title, content, positive and negative button, it carries a separate
 * title and button for forced updates (titleForce, btnForce).
 */
package com.common.lib.ui.update.model;

/** Texts of the update dialog (read by the prompter). */
public class DisplayUpdateEntity {
    public String title;
    public String titleForce;
    public String content;
    public String btnForce;
    public String btnPositive;
    public String btnNegative;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleForce(String titleForce) {
        this.titleForce = titleForce;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBtnForce(String btnForce) {
        this.btnForce = btnForce;
    }

    public void setBtnPositive(String btnPositive) {
        this.btnPositive = btnPositive;
    }

    public void setBtnNegative(String btnNegative) {
        this.btnNegative = btnNegative;
    }
}
