/*
 * Integer limits, one per field of the banco, agencia, finalidade, cliente and cheque records.
 */
package com.alnerio.control;

public interface Limite {
	/**
	 * Interface int fields are compile-time constants, so code that reads them must be recompiled
	 * after a change.
	 */
	static final int NUMBANCO = 3;
	static final int NOMEBANCO = 40;
	static final int IDAGENCIA = 3;
	static final int NUMAGENCIA = 5;
	static final int NOMEAGENCIA = 20;
	static final int IDFINALIDADE = 3;
	static final int DESCFINALIDADE = 30;
	static final int IDCLIENTE = 3;
	static final int NOMECLIENTE = 40;
	static final int ASSINATURA = 40;
	static final int RG = 20;
	static final int EMAIL = 30;
	static final int ENDERECO = 30;
	static final int BAIRRO = 20;
	static final int CIDADE = 20;
	static final int IDCHEQUE = 5;
	static final int NUMCONTA = 10;
	static final int NUMCHEQUE = 6;
	static final int FOLHAS = 2;
}
