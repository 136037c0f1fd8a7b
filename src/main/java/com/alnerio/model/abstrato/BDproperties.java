/*
 * Declares text getters for database connection settings such as URL, database name, user,
 * password and a full connection string.
 */
package com.alnerio.model.abstrato;

public interface BDproperties {

	public abstract String getClasse();

	public abstract String getDriver();

	public abstract String getUrl();

	public abstract String getBanco();

	public abstract String getusuario();

	public abstract String getSenha();

	public abstract String getStringConexao();

}
