/*
 * Passes a scanned barcode, together with the settlement data captured at creation, to the
 * dialog's scan-pay call.
 */
package com.torvito.settle.dialog

import com.torvito.modulebase.network.entity.respond.SettleRespondDataKT

class ScanBarcodeListener(
    private val dialog: SettleDialogKT,
    private val respondData: SettleRespondDataKT
) : ScanPayDialogKT.BarcodeListener {
    override fun onBarcode(barcode: String) {
        dialog.toScanPay(respondData, barcode)
    }
}
