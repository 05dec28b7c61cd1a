package com.obrevel.panter.interfaces;

import com.obrevel.panter.PanterDialog;

/**
 * Interface definition for a callback to be invoked when a button of dialog is clicked.
 */
public interface OnDialogClickListener {

    /**
     * This method should handle a click on the button in order to catch the click.
     * @param dialog PanterDialog
     */
    void onDialogButtonClicked(PanterDialog dialog);

}
