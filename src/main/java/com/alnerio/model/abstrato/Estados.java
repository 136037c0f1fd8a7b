/*
 * Non-instantiable holder of the Brazilian states' abbreviations and names, kept in two parallel
 * arrays that listarEstados joins into display labels.
 */
package com.alnerio.model.abstrato;

public abstract class Estados {
	
	private Estados() {
	}

	private static String[] siglas = new String[] { "AC", "AL", "AP", "AM",
			"BA", "CE", "DF", "GO", "ES", "MA", "MT", "MS", "MG", "PA", "PB",
			"PR", "PE", "PI", "RJ", "RN", "RS", "RO", "RR", "SP", "SC", "SE",
			"TO" };

	private static String[] estados = new String[] { "Acre", "Alagoas",
			"Amapá", "Amazonas", "Bahia", "Ceará", "Distrito Federal", "Goiás",
			"Espírito Santo", "Maranhão", "Mato Grosso", "Mato Grosso do Sul",
			"Minas Gerais", "Pará", "Paraíba", "Paraná", "Pernambuco",
			"Piauí", "Rio de Janeiro", "Rio Grande do Norte",
			"Rio Grande do Sul", "Rondônia", "Rorâima", "São Paulo",
			"Santa Catarina", "Sergipe", "Tocantins" };

	public static String[] listarEstados() {
		String[] listaEstados = new String[estados.length];

		// Entries are paired by index, so both arrays must keep the same order and length; index 0
		// gives "AC - Acre".
		for (int i = 0; i < estados.length; i++) {
			listaEstados[i] = siglas[i] + " - " + estados[i];
		}

		return listaEstados;
	}

}
