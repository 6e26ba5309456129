/*
 * Carries an int status and a show-card flag; the one-argument constructor leaves the flag false,
 * and only the flag has a setter.
 */
package com.torvito.total.constant;

public class RefreshInventory {

    public int status;
    private boolean isShowCard;

    public RefreshInventory(int status) {
        this.status = status;
    }

    public RefreshInventory(int status, boolean isShowCard) {
        this.status = status;
        this.isShowCard = isShowCard;
    }

    public boolean isShowCard() {
        return isShowCard;
    }

    public void setShowCard(boolean showCard) {
        isShowCard = showCard;
    }
}
