/*
 * Base label format whose own getData returns null, which the subclasses override.
 */
package com.torvito.total.print.labelprint.labelFormat;

import java.util.Vector;

public class BaseFormat {
	public BaseFormat(){}
	public Vector<Byte> getData(){
		return null;
	}
}
