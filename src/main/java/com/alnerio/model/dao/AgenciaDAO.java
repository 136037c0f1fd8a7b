/*
 * Reads and writes rows of the agencia table over a connection supplied by the caller, mapping
 * each row to and from an Agencia object. Every method prepares its statement into the shared pst
 * field, binds parameters, runs it and closes it in finally through the inherited fechar, so each
 * call overwrites the pst and sql left by the previous one. SQL errors are not thrown: they show a
 * dialog and the method falls back to false or null. Rows are addressed by the id_agencia key,
 * which inserir never sends.
 */
package com.alnerio.model.dao;

import com.alnerio.model.abstrato.AbstractGenericDAO;
import com.alnerio.model.vo.Agencia;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.JOptionPane;

public class AgenciaDAO extends AbstractGenericDAO<Agencia> {

	private Connection conexao;
	private PreparedStatement pst;
	private String sql;

	public AgenciaDAO(Connection conexao) {
		this.conexao = conexao;
	}

	@Override
	public boolean inserir(Agencia agencia) {
		int retorno = 0;

		sql = "INSERT INTO agencia (agencia, banco, nomeAgencia, endereco, bairro, cidade, uf, fone) "
				+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?)";

		try {
			pst = conexao.prepareStatement(sql);

			// Parameter order follows the column list in the INSERT text; id_agencia is not set
			// here.
			pst.setInt(1, agencia.getAgencia());
			pst.setInt(2, agencia.getBanco());
			pst.setString(3, agencia.getNomeAgencia());
			pst.setString(4, agencia.getEndereco());
			pst.setString(5, agencia.getBairro());
			pst.setString(6, agencia.getCidade());
			pst.setString(7, agencia.getUf());
			pst.setString(8, agencia.getFone());

			retorno = pst.executeUpdate();

		} catch (SQLException e) {
			JOptionPane
					.showMessageDialog(null,
							"Erro de sentença SQL ao inserir agencia.");
		} finally {
			fechar(pst);
		}

		// executeUpdate returns the affected row count, so true means at least one row was
		// inserted; after an SQLException retorno stays 0 and the result is false.
		return retorno > 0 ? true : false;
	}

	@Override
	public boolean remover(int pk) {
		int retorno = 0;

		sql = "DELETE FROM agencia WHERE id_agencia=?";

		try {
			pst = conexao.prepareStatement(sql);
			pst.setInt(1, pk);

			retorno = pst.executeUpdate();

		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null,
					"Erro de sentença SQL ao remover agencia.");
		} finally {
			fechar(pst);
		}

		return retorno > 0 ? true : false;
	}

	@Override
	public boolean atualizar(int pk, Agencia agencia) {
		int retorno = 0;
		
		sql = "UPDATE agencia SET agencia=?, banco=?, nomeAgencia=?, endereco=?, bairro=?, cidade=?, uf=?, fone=? WHERE id_agencia=?";
		
		try {
			pst = conexao.prepareStatement(sql);
			pst.setInt(1, agencia.getAgencia());
			pst.setInt(2, agencia.getBanco());
			pst.setString(3, agencia.getNomeAgencia());
			pst.setString(4, agencia.getEndereco());
			pst.setString(5, agencia.getBairro());
			pst.setString(6, agencia.getCidade());
			pst.setString(7, agencia.getUf());
			pst.setString(8, agencia.getFone());
			// The ninth placeholder is the WHERE key, so the agency number in the object can
			// change while pk selects the row.
			pst.setInt(9, pk);

			retorno = pst.executeUpdate();

		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null,
					"Erro de sentença SQL ao atualizar agencia.");
		} finally {
			fechar(pst);
		}

		return retorno > 0 ? true : false;
	}

	@Override
	public ArrayList<Agencia> listar() {
		ArrayList<Agencia> listaAgencias = new ArrayList<Agencia>();
		sql = "SELECT * FROM agencia";

		try {
			pst = conexao.prepareStatement(sql);
			ResultSet rs = pst.executeQuery();

			while (rs.next()) {
				int idAgencia = rs.getInt("id_agencia");
				int numAgencia = rs.getInt("agencia");
				int banco = rs.getInt("banco");
				String nomeAgencia = rs.getString("nomeAgencia");
				String endereco = rs.getString("endereco");
				String bairro = rs.getString("bairro");
				String cidade = rs.getString("cidade");
				String uf = rs.getString("uf");
				String fone = rs.getString("fone");

				// The constructor takes the agency number and bank; the remaining columns,
				// including the id, are filled through setters.
				Agencia agencia = new Agencia(numAgencia, banco);
				agencia.setIdAgencia(idAgencia);
				agencia.setNomeAgencia(nomeAgencia);
				agencia.setEndereco(endereco);
				agencia.setBairro(bairro);
				agencia.setCidade(cidade);
				agencia.setUf(uf);
				agencia.setFone(fone);

				listaAgencias.add(agencia);
			}

		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null,
					"Erro de sentença SQL ao listar agencia.");
		} finally {
			fechar(pst);
		}

		// An empty result gives null rather than an empty list, so callers must check for null;
		// rows read before an SQLException are still returned.
		return !listaAgencias.isEmpty() ? listaAgencias : null;
	}

	@Override
	public Agencia buscar(int pk) {
		Agencia agencia = null;

		sql = "SELECT * FROM agencia WHERE id_agencia=?";

		try {
			pst = conexao.prepareStatement(sql);
			pst.setInt(1, pk);

			ResultSet rs = pst.executeQuery();

			if (rs.next()) {
				int banco = rs.getInt("banco");
				int numAgencia = rs.getInt("agencia");
				String nomeAgencia = rs.getString("nomeAgencia");
				String endereco = rs.getString("endereco");
				String bairro = rs.getString("bairro");
				String cidade = rs.getString("cidade");
				String uf = rs.getString("uf");
				String fone = rs.getString("fone");

				agencia = new Agencia(numAgencia, banco);
				// The id comes from pk rather than the column, since the WHERE clause already
				// matched it.
				agencia.setIdAgencia(pk);
				agencia.setNomeAgencia(nomeAgencia);
				agencia.setEndereco(endereco);
				agencia.setBairro(bairro);
				agencia.setCidade(cidade);
				agencia.setUf(uf);
				agencia.setFone(fone);
			}

		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null,
					"Erro na sentença SQL ao buscar agencia");
		} finally {
			fechar(pst);
		}

		// Null when no row matches or the query fails.
		return agencia;
	}

}
