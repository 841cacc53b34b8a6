/*
 * Plain holder for the title, message and two button labels of the mobile-data question.
 * UpdateManager passes it unchanged to the mobile-network prompter, which reads the public fields.
 */
package com.common.lib.ui.update.model;

/** Texts of the mobile-data question (read by the prompter). */
public class DisplayMobileEntity {
    public String title;
    public String content;
    public String btnPositive;
    public String btnNegative;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBtnPositive(String btnPositive) {
        this.btnPositive = btnPositive;
    }

    public void setBtnNegative(String btnNegative) {
        this.btnNegative = btnNegative;
    }
}
