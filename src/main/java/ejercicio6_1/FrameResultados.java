/*
 * Shows a read-only HTML page, loaded from a class-path resource, in a scrolled pane inside a
 * fixed 650 by 480 window.
 */
package ejercicio6_1;

/**
 * Ventana que muestra la página HTML de resultados guardada en el recurso indicado por ruta.
 */
public class FrameResultados extends javax.swing.JFrame {

    public FrameResultados(String ruta) {
        //Constructor que recibe la ruta del recurso HTML con los resultados.
        initComponents();
        try {
            // getResource resolves ruta relative to this class's package unless the path starts
            // with '/'. setPage loads the page and keeps its URL, which the tests read back
            // through getPage.
            paginaResultados.setPage(getClass().getResource(ruta));
        } catch (java.io.IOException e) {
            // If loading fails, the window stays usable and shows this message instead of the
            // page.
            paginaResultados.setText("No se ha podido abrir " + ruta);
        }
    }

    private void initComponents() {
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        paginaResultados = new javax.swing.JEditorPane();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Resultados");
        jPanel1.setLayout(null);

        paginaResultados.setEditable(false);
        jScrollPane1.setViewportView(paginaResultados);

        jPanel1.add(jScrollPane1);
        jScrollPane1.setBounds(10, 10, 620, 420);

        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        setBounds((screenSize.width-650)/2, (screenSize.height-480)/2, 650, 480);
    }

    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JEditorPane paginaResultados;
}
