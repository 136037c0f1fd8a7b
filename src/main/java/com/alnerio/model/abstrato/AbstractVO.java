/*
 * Contract for value objects shown in table models: toArray supplies one cell text per column.
 */
package com.alnerio.model.abstrato;

public interface AbstractVO {

	public abstract String toString();

	public abstract String[] toArray();

}
