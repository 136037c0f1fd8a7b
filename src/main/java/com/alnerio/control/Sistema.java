/*
 * Application title string, held as a compile-time constant interface field.
 */
package com.alnerio.control;

public interface Sistema {
	static final String TITULO = "Sistema Financeiro V2.0";
}
