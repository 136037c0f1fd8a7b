package com.alnerio.model.rn;

/**
 * Classe estática de regras de negócio para validação de CNPJ.
 */
public final class CNPJ {
	// Construtor vazio
	private CNPJ() {
	}

	/**
	 * Verifica o argumento passado e responde se o CNPJ é válido ou não. Esta
	 * validação testa apenas a quantidade de dígitos e se não são todos iguais,
	 * não testa se é um CNPJ válido no órgão oficial.
	 * 
	 * @param cnpj
	 *            O CNPJ a ser verificado.
	 * @return <b>true</b> se o CNPJ não for nulo, tiver 14 dígitos e estes não
	 *         forem todos iguais. Em caso contrário, será <b>false</b>.
	 */
	public static boolean isValido(String cnpj) {
		// Verifica os argumentos
		if (cnpj == null)
			return false;

		// Remove qualquer Caractere que não seja numeral
		cnpj = cnpj.replaceAll("[\\D]", "");

		// Devolve conforme a composição do CNPJ, em números
		// E não sendo todos os números iguais
		return !((cnpj.length() != 14)
				|| cnpj.equals("00000000000000")
				|| cnpj.equals("11111111111111")
				|| cnpj.equals("22222222222222")
				|| cnpj.equals("33333333333333")
				|| cnpj.equals("44444444444444")
				|| cnpj.equals("55555555555555")
				|| cnpj.equals("66666666666666")
				|| cnpj.equals("77777777777777")
				|| cnpj.equals("88888888888888") || cnpj.equals("99999999999999"));
	}

}
