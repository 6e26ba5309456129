package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Reply of GET api/Catering/GetKitchenPrinter.
 */
public class NewPrinterInfo implements Serializable {
}
