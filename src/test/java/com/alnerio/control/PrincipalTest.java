/*
 * End-to-end tests that start the whole program through Principal.main against the configured
 * database and drive the main window as a user would, through the Janelas helpers. Each test that
 * calls iniciar first inserts banks 904 and 905, so the Banco tab has known rows, and limpar
 * closes every window and deletes those two banks after each test. Actions that open modal dialogs
 * run through acionar on the Swing thread while the test thread waits for the dialog and answers
 * it with responder. Each Future is read only after its dialog has been answered.
 */
package com.alnerio.control;

import static com.alnerio.Janelas.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import com.alnerio.model.FabricaDeConexoes;
import com.alnerio.model.dao.BancoDAO;
import com.alnerio.model.vo.Banco;
import com.alnerio.view.desktop.DesktopView;

import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Future;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Test;

public class PrincipalTest {
	/**
	 * Same relative file that Janelas.conexao opens; the first test deletes it and checks that
	 * startup writes it back with defaults, and the last test rewrites it and restores it.
	 */
	private final File arquivo = new File("financeiro.properties");

	@After
	public void limpar() throws Exception {
		// Windows are hidden first, repeated as fecharTudo does, so work still triggered by
		// closing screens finishes before the banks inserted by iniciar are deleted.
		fecharTudo();
		executar("DELETE FROM banco WHERE banco IN (904, 905)");
	}

	/**
	 * Polls every 50 ms, up to 200 times (about 10 seconds), for a showing DesktopView, so the
	 * test waits for the window instead of checking once.
	 */
	private static DesktopView desktop() throws Exception {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof DesktopView && w.isShowing())
					return (DesktopView) w;
			Thread.sleep(50);
		}
		throw new AssertionError("a janela principal não abriu");
	}

	/**
	 * Sends a synthetic single left click 5 pixels inside the column's header rectangle, on the
	 * Swing thread, and waits for it; the sorting comes from whatever listener the program put on
	 * the header.
	 */
	private static void clicarCabecalho(JTable tabela, int coluna) throws Exception {
		naEdt(() -> {
			Rectangle r = tabela.getTableHeader().getHeaderRect(coluna);
			tabela.getTableHeader().dispatchEvent(new MouseEvent(tabela.getTableHeader(), MouseEvent.MOUSE_CLICKED,
					System.currentTimeMillis(), 0, r.x + 5, r.y + 5, 1, false, MouseEvent.BUTTON1));
		});
	}

	/** Mostra a aba Banco e espera que ela liste o banco 904. */
	private static JTable abaBanco(DesktopView janela) throws Exception {
		JTabbedPane abas = achar(janela, JTabbedPane.class, null);
		// Index 0 is Cadastro Banco, as the title check in the first test confirms.
		naEdt(() -> abas.setSelectedIndex(0));
		JTable bancos = achar((Container) abas.getComponentAt(0), JTable.class, null);
		// linha polls for up to about 10 seconds, so this returns only once row 904 is listed and
		// throws AssertionError otherwise.
		linha(bancos, "904");
		return bancos;
	}

	/** Inicia o programa com os bancos 904 e 905 cadastrados. */
	private static DesktopView iniciar() throws Exception {
		// conexao() also creates the five tables when it first connects, so the inserts work on a
		// fresh database, and the rows exist before the Banco tab first lists.
		BancoDAO bancoDAO = new BancoDAO(conexao());
		bancoDAO.inserir(new Banco(904, "ZZZ TESTE"));
		bancoDAO.inserir(new Banco(905, "AAA TESTE"));
		Principal.main(new String[0]);
		return desktop();
	}

	@Test
	public void iniciaComOsPadroesEAsCincoAbasEListaAAbaMostrada() throws Exception {
		// Without the file, startup must write a default one; the asserts below read it back for
		// the driver class and the user.
		arquivo.delete();
		DesktopView janela = iniciar();
		Properties padrao = new Properties();
		try (FileInputStream entrada = new FileInputStream(arquivo)) {
			padrao.load(entrada);
		}
		assertEquals("com.mysql.jdbc.Driver", padrao.getProperty("classe"));
		assertEquals("root", padrao.getProperty("usuario"));
		// Five tables in the financeiro schema match the five create calls made in
		// Janelas.conexao.
		assertEquals(5, inteiro("SELECT COUNT(*) FROM information_schema.tables WHERE table_schema='financeiro'"));

		assertEquals("Sistema Financeiro V2.0", janela.getTitle());
		JTabbedPane abas = achar(janela, JTabbedPane.class, null);
		assertArrayEquals(new String[] { "Cadastro Banco", "Cadastro Agencia", "Cadastro Finalidade",
				"Cadastro Cliente", "Cadastro Cheque" }, new String[] { abas.getTitleAt(0), abas.getTitleAt(1),
						abas.getTitleAt(2), abas.getTitleAt(3), abas.getTitleAt(4) });
		// Startup leaves the last tab, Cadastro Cheque at index 4, selected.
		assertEquals(4, abas.getSelectedIndex());
		// a aba Banco, ao ser mostrada, lista os bancos do banco de dados
		abaBanco(janela);
	}

	@Test
	public void alteraSoComLinhaSelecionadaEPorDuploClique() throws Exception {
		DesktopView janela = iniciar();
		JTable bancos = abaBanco(janela);
		// With no row selected, Alterar only shows a warning, which is answered with OK before the
		// double click.
		clicar(botao(janela, "Alterar"));
		responder("Nenhum item selecionado na tabela!", JOptionPane.OK_OPTION);
		duploClique(bancos, linha(bancos, "904"));
		Window alteracao = janela("Alteração de Banco");
		assertEquals("ZZZ TESTE", texto(alteracao, "vctxt_nomedobanco"));
		// Cancel asks for confirmation; Yes closes the dialog, so limpar starts with no modal
		// left.
		clicar(botao(alteracao, "Cancelar"));
		responder("Deseja realmente cancelar?", JOptionPane.YES_OPTION);
	}

	@Test
	public void cabecalhoOrdenaPorNumeroOuPorNome() throws Exception {
		JTable bancos = abaBanco(iniciar());
		// Column 0 sorts by number, putting 904 before 905; column 1 sorts by name, where AAA
		// TESTE (905) precedes ZZZ TESTE (904), so the order flips.
		clicarCabecalho(bancos, 0);
		assertTrue(linha(bancos, "904") < linha(bancos, "905"));
		clicarCabecalho(bancos, 1);
		assertTrue(linha(bancos, "905") < linha(bancos, "904"));
	}

	@Test
	public void imprimeATabelaDaAbaNaImpressora() throws Exception {
		// Windows open before startup are recorded so the final check looks only at windows opened
		// during this test.
		List<Window> abertas = Arrays.asList(Window.getWindows());
		DesktopView janela = iniciar();
		// a aba Cheque, sem cheques, não tem o que imprimir
		clicar(botao(janela, "Imprimir"));
		responder("Não há nada para imprimir na tabela atual!", JOptionPane.OK_OPTION);

		abaBanco(janela);
		// a impressora PDF do CUPS grava em ~/PDF
		File pdf = new File(System.getProperty("user.home"), "PDF");
		// Files already in the folder are recorded so the new print job can be counted and only it
		// deleted.
		List<String> antes = Arrays.asList(pdf.exists() ? pdf.list() : new String[0]);
		clicar(botao(janela, "Imprimir"));
		responder("Deseja realmente imprimir a tabela atual?", JOptionPane.YES_OPTION);
		clicar(botao(janela("Print"), "Print"));
		// Waits up to 300 × 100 ms, about 30 seconds, for the folder to exist and gain a file.
		for (int i = 0; i < 300 && (!pdf.exists() || pdf.list().length == antes.size()); i++)
			Thread.sleep(100);
		assertEquals(antes.size() + 1, pdf.list().length);
		for (File impresso : pdf.listFiles())
			if (!antes.contains(impresso.getName()))
				impresso.delete();
		// fechar com Sim depois de imprimir não deixa aberta nenhuma janela que o programa abriu
		Future<?> fechar = acionar(() -> {
			// dispose runs through acionar because the close confirmation it raises is modal and
			// blocks the Swing thread until responder answers it.
			janela.dispose();
			return null;
		});
		responder("Deseja realmente fechar o sistema?", JOptionPane.YES_OPTION);
		fechar.get(10, SECONDS);
		// An empty task run and awaited on the Swing thread lets events queued by the closing run
		// before the windows are checked.
		naEdt(() -> {
		});
		// A window opened during the test must no longer be displayable, meaning it was disposed
		// and not just hidden.
		for (Window w : Window.getWindows())
			assertFalse(w.getName(), !abertas.contains(w) && w.isDisplayable());
	}

	@Test
	public void fechaEDesconectaSoComSim() throws Exception {
		DesktopView janela = iniciar();
		Future<?> fechar = acionar(() -> {
			janela.dispose();
			return null;
		});
		// Answered No, so the window must stay displayable; the second attempt answers Yes.
		responder("Deseja realmente fechar o sistema?", JOptionPane.NO_OPTION);
		fechar.get(10, SECONDS);
		assertTrue(janela.isDisplayable());
		fechar = acionar(() -> {
			janela.dispose();
			return null;
		});
		responder("Deseja realmente fechar o sistema?", JOptionPane.YES_OPTION);
		fechar.get(10, SECONDS);
		assertFalse(janela.isDisplayable());
		// The private field fabricaConexoes is read by reflection to check that closing with Yes
		// also disconnected from the database.
		Field fabrica = DesktopView.class.getDeclaredField("fabricaConexoes");
		fabrica.setAccessible(true);
		assertFalse(((FabricaDeConexoes) fabrica.get(janela)).isConectado());
	}

	@Test
	public void semConexaoAvisaENaoAbreJanela() throws Exception {
		conexao(); // escreve os padrões se o arquivo faltar
		// The original bytes are kept so the finally block restores the working settings even when
		// an assertion fails.
		byte[] original = Files.readAllBytes(arquivo.toPath());
		try {
			// ISO-8859-1 maps each byte to one char and back, so only the password line changes
			// and every other byte is written back unchanged.
			String errada = new String(original, "ISO-8859-1").replace("senha=SENHA_AQUI", "senha=errada");
			Files.write(arquivo.toPath(), errada.getBytes("ISO-8859-1"));
			// main runs through acionar here because, with no connection, it shows modal error
			// messages that the two responder calls answer in order.
			Future<?> inicio = acionar(() -> {
				Principal.main(new String[0]);
				return null;
			});
			responder("Erro ao conectar-se com o banco de dados", JOptionPane.OK_OPTION);
			responder("Falha ao se conectar com o banco Financeiro.", JOptionPane.OK_OPTION);
			inicio.get(10, SECONDS);
			// No showing DesktopView may exist after a failed connection.
			for (Window w : Window.getWindows())
				assertFalse(w instanceof DesktopView && w.isShowing());
		} finally {
			Files.write(arquivo.toPath(), original);
		}
	}
}
