package com.alnerio.model.rn;

/**
 * Classe estática de regras de negócio para validação de CPF.
 */
public final class CPF {
	// Construtor vazio
	private CPF() {
	}

	/**
	 * Verifica o argumento passado e responde se o CPF é válido ou não. Esta
	 * validação testa apenas a quantidade de dígitos e se não são todos iguais,
	 * não testa se é um CPF válido no órgão oficial.
	 * 
	 * @param cpf
	 *            O CPF a ser verificado.
	 * @return <b>true</b> se o CPF não for nulo, tiver 11 dígitos e estes não
	 *         forem todos iguais. Em caso contrário, será <b>false</b>.
	 */
	public static boolean isValido(String cpf) {
		// Verifica os argumentos
		if (cpf == null)
			return false;

		// Remove qualquer Caractere que não seja numeral
		cpf = cpf.replaceAll("[\\D]", "");

		// Onze dígitos, não sendo todos iguais ao primeiro
		return cpf.length() == 11 && !cpf.matches("(\\d)\\1*");
	}

}
