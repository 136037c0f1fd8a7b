/*
 * Runs TesteDAO.main as a whole and checks that it leaves the database as it found it. Every table
 * must start empty with its counter reset. The printed output is captured to find a "= true" line
 * for each table and the removal notice, and each table must be empty again at the end.
 */
package com.alnerio.model.dao;

import static com.alnerio.Janelas.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TesteDAOTest {

	@Test
	public void criaAsTabelasEInsereListaBuscaERemoveUmaLinhaDeCada() throws Exception {
		String[] tabelas = { "cheque", "cliente", "finalidade", "agencia", "banco" };
		// o TesteDAO conta com tabelas novas, cujos IDs começam em 1
		for (String tabela : tabelas) {
			assertEquals("a tabela " + tabela + " deve estar vazia", 0, inteiro("SELECT COUNT(*) FROM " + tabela));
			// MySQL syntax that sets the next generated ID back to 1.
			executar("ALTER TABLE " + tabela + " AUTO_INCREMENT=1");
		}
		PrintStream saida = System.out;
		ByteArrayOutputStream impresso = new ByteArrayOutputStream();
		// System.out is swapped for a UTF-8 buffer. The finally block restores it even if main
		// fails or the 30-second wait runs out.
		System.setOut(new PrintStream(impresso, true, "UTF-8"));
		try {
			acionar(() -> {
				TesteDAO.main(new String[0]);
				return null;
			}).get(30, SECONDS);
		} finally {
			System.setOut(saida);
		}
		String texto = impresso.toString("UTF-8");
		for (String tabela : new String[] { "Banco", "Agencia", "Finalidade", "Cliente", "Cheque" })
			assertTrue(texto, texto.contains(tabela + " = true"));
		assertTrue(texto, texto.contains("Removendo registros..."));
		for (String tabela : tabelas)
			assertEquals(tabela, 0, inteiro("SELECT COUNT(*) FROM " + tabela));
	}
}
