package com.alnerio;

import com.alnerio.model.FabricaDeConexoes;
import com.alnerio.model.FinanceiroProperties;
import com.alnerio.model.dao.TabelasFinanceiroDAO;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.ParseException;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Ajuda dos testes: conexão com o banco configurado e manejo das telas modais pelo Swing, como o
 * usuário faria (achar a janela, preencher, sair do campo, clicar, responder).
 */
public final class Janelas {
	private static Connection conexao;

	private Janelas() {
	}

	/** Conexão pelo financeiro.properties da pasta de trabalho, como o programa faz. */
	public static synchronized Connection conexao() throws Exception {
		if (conexao == null || conexao.isClosed()) {
			FabricaDeConexoes fabrica = new FabricaDeConexoes(new FinanceiroProperties("financeiro.properties"));
			if (!fabrica.conectar())
				throw new IllegalStateException("sem conexão com o MariaDB local");
			conexao = fabrica.getConexao();
			// cria as tabelas como o programa faz ao iniciar
			TabelasFinanceiroDAO tabelas = new TabelasFinanceiroDAO(conexao);
			tabelas.criarTabelaBanco();
			tabelas.criarTabelaAgencia();
			tabelas.criarTabelaCliente();
			tabelas.criarTabelaFinalidade();
			tabelas.criarTabelaCheque();
		}
		return conexao;
	}

	/** O número que um SELECT de uma coluna dá (COUNT, MAX de um ID...). */
	public static int inteiro(String sql, Object... valores) throws Exception {
		try (PreparedStatement pst = conexao().prepareStatement(sql)) {
			for (int i = 0; i < valores.length; i++)
				pst.setObject(i + 1, valores[i]);
			ResultSet rs = pst.executeQuery();
			rs.next();
			return rs.getInt(1);
		}
	}

	public static void executar(String sql, Object... valores) throws Exception {
		try (PreparedStatement pst = conexao().prepareStatement(sql)) {
			for (int i = 0; i < valores.length; i++)
				pst.setObject(i + 1, valores[i]);
			pst.executeUpdate();
		}
	}

	/**
	 * Roda a ação na thread do Swing, como um botão do programa faria, sem esperar: a tela modal
	 * que ela abre bloqueia até ser fechada, e só então o resultado fica pronto.
	 */
	public static <T> Future<T> acionar(Callable<T> acao) {
		FutureTask<T> tarefa = new FutureTask<>(acao);
		SwingUtilities.invokeLater(tarefa);
		return tarefa;
	}

	public static void naEdt(Runnable acao) throws Exception {
		SwingUtilities.invokeAndWait(acao);
	}

	/** Espera a janela visível com esse título. */
	public static Window janela(String titulo) throws Exception {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows())
				if (w.isShowing() && titulo.equals(titulo(w)))
					return w;
			Thread.sleep(50);
		}
		throw new AssertionError("janela não abriu: " + titulo);
	}

	private static String titulo(Window w) {
		return w instanceof Dialog ? ((Dialog) w).getTitle() : w instanceof Frame ? ((Frame) w).getTitle() : null;
	}

	/** Espera a mensagem que contém o texto, responde com a opção e devolve a mensagem inteira. */
	public static String responder(String texto, int opcao) throws Exception {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) {
				JOptionPane painel = w.isShowing() ? achar(w, JOptionPane.class, null) : null;
				if (painel != null && String.valueOf(painel.getMessage()).contains(texto)) {
					// depois do componentShown do diálogo, que zera a resposta
					naEdt(() -> SwingUtilities.invokeLater(() -> painel.setValue(opcao)));
					return String.valueOf(painel.getMessage());
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("mensagem não apareceu: " + texto);
	}

	/** O componente do tipo e do nome dados (nome nulo: o primeiro do tipo). */
	public static <C extends Component> C achar(Container raiz, Class<C> tipo, String nome) {
		for (Component c : raiz.getComponents()) {
			if (tipo.isInstance(c) && (nome == null || nome.equals(c.getName())))
				return tipo.cast(c);
			if (c instanceof Container) {
				C achado = achar((Container) c, tipo, nome);
				if (achado != null)
					return achado;
			}
		}
		return null;
	}

	/** O botão com esse texto. */
	public static AbstractButton botao(Container raiz, String texto) {
		for (Component c : raiz.getComponents()) {
			if (c instanceof AbstractButton && texto.equals(((AbstractButton) c).getText()))
				return (AbstractButton) c;
			if (c instanceof Container) {
				AbstractButton b = botao((Container) c, texto);
				if (b != null)
					return b;
			}
		}
		return null;
	}

	public static void clicar(AbstractButton botao) throws Exception {
		SwingUtilities.invokeLater(botao::doClick);
	}

	/** Clica OK na tela e responde Sim a "Confirma dados?". */
	public static void confirmar(Window tela) throws Exception {
		clicar(botao(tela, "OK"));
		responder("Confirma dados?", JOptionPane.YES_OPTION);
	}

	/** O texto do campo com esse nome, sem os espaços das pontas, lido na thread do Swing. */
	public static String texto(Container tela, String nome) throws Exception {
		String[] texto = new String[1];
		naEdt(() -> texto[0] = achar(tela, JTextField.class, nome).getText().trim());
		return texto[0];
	}

	/**
	 * Como quando o usuário deixa o campo: roda os focusLost registrados nele e, num campo
	 * formatado, confirma o texto ou volta ao valor anterior, como o próprio campo faz.
	 */
	public static void sair(Component campo) throws Exception {
		naEdt(() -> {
			for (FocusListener l : campo.getFocusListeners())
				l.focusLost(new FocusEvent(campo, FocusEvent.FOCUS_LOST));
			if (campo instanceof JFormattedTextField) {
				JFormattedTextField f = (JFormattedTextField) campo;
				try {
					f.commitEdit();
				} catch (ParseException e) {
					f.setValue(f.getValue());
				}
			}
		});
	}

	/** Espera a linha cuja primeira coluna tem esse valor e devolve o seu índice. */
	public static int linha(JTable tabela, String valor) throws Exception {
		for (int i = 0; i < 200; i++) {
			int[] achada = { -1 };
			naEdt(() -> {
				for (int l = 0; l < tabela.getRowCount() && achada[0] < 0; l++)
					if (valor.equals(tabela.getValueAt(l, 0)))
						achada[0] = l;
			});
			if (achada[0] >= 0)
				return achada[0];
			Thread.sleep(50);
		}
		throw new AssertionError("linha não apareceu: " + valor);
	}

	/** Seleciona a linha e dá um duplo clique nela com o botão esquerdo. */
	public static void duploClique(JTable tabela, int linha) throws Exception {
		clique(tabela, linha, 2);
	}

	/** Seleciona a linha e clica nela com o botão esquerdo, com esse número de cliques. */
	public static void clique(JTable tabela, int linha, int cliques) throws Exception {
		SwingUtilities.invokeLater(() -> {
			tabela.setRowSelectionInterval(linha, linha);
			Rectangle r = tabela.getCellRect(linha, 0, true);
			tabela.dispatchEvent(new MouseEvent(tabela, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
					r.x + 1, r.y + 1, cliques, false, MouseEvent.BUTTON1));
		});
	}

	/**
	 * Fecha o que um teste falho deixou aberto; repete para que o que as telas fechadas ainda fazem
	 * termine antes da limpeza do teste.
	 */
	public static void fecharTudo() throws Exception {
		for (int i = 0; i < 3; i++)
			naEdt(() -> {
				for (Window w : Window.getWindows())
					if (w.isShowing())
						w.setVisible(false);
			});
	}
}
