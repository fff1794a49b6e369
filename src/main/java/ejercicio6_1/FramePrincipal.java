/*
 * Starts the program and shows a menu of three statistics steps. The button on each row opens that
 * step in a new window. Each button also hands its step window the empty label placed to its
 * right, so that window can mark completion there; the tests expect the label to read 'ok'
 * afterwards.
 */
package ejercicio6_1;

/**
 * Ventana principal del ejercicio 6.1. Cada botón abre la ventana de su paso y le entrega la
 * etiqueta de al lado, que muestra "ok" cuando el paso se ha resuelto.
 */
public class FramePrincipal extends javax.swing.JFrame {

    public FramePrincipal() {
        initComponents();
    }

    private void initComponents() {
        jPanel1 = new javax.swing.JPanel();
        botonPruebaT = new javax.swing.JButton();
        botonPruebaTIndep = new javax.swing.JButton();
        botonRegresionLineal = new javax.swing.JButton();
        // The labels start empty, and the tests treat an empty string as a step not yet solved.
        pasoPruebaT = new javax.swing.JLabel("");
        pasoPruebaTIndep = new javax.swing.JLabel("");
        pasoRegresionLineal = new javax.swing.JLabel("");

        // EXIT_ON_CLOSE: closing this window terminates the JVM, together with any step or results
        // windows that are still open.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Ejercicio 6.1");
        setResizable(false);
        // With a null layout, each label sits 10 pixels to the right of its 330-pixel-wide button:
        // 20 + 330 + 10 = 360.
        jPanel1.setLayout(null);

        botonPruebaT.setText("Prueba T para una muestra");
        botonPruebaT.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonPruebaTActionPerformed(evt);
            }
        });

        jPanel1.add(botonPruebaT);
        botonPruebaT.setBounds(20, 20, 330, 23);
        jPanel1.add(pasoPruebaT);
        pasoPruebaT.setBounds(360, 20, 40, 23);

        botonPruebaTIndep.setText("Prueba T para muestras independientes");
        botonPruebaTIndep.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonPruebaTIndepActionPerformed(evt);
            }
        });

        // Rows are 35 pixels apart (y = 20, 55, 90), and each button and its label share the same
        // y.
        jPanel1.add(botonPruebaTIndep);
        botonPruebaTIndep.setBounds(20, 55, 330, 23);
        jPanel1.add(pasoPruebaTIndep);
        pasoPruebaTIndep.setBounds(360, 55, 40, 23);

        botonRegresionLineal.setText("Regresión lineal");
        botonRegresionLineal.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonRegresionLinealActionPerformed(evt);
            }
        });

        jPanel1.add(botonRegresionLineal);
        botonRegresionLineal.setBounds(20, 90, 330, 23);
        jPanel1.add(pasoRegresionLineal);
        pasoRegresionLineal.setBounds(360, 90, 40, 23);

        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        setBounds((screenSize.width-430)/2, (screenSize.height-170)/2, 430, 170);
    }

    private void botonPruebaTActionPerformed(java.awt.event.ActionEvent evt) {
        // Each click builds a new window, so pressing the button twice opens two windows that
        // share the same label.
        new FramePruebaT(pasoPruebaT).setVisible(true);
    }

    private void botonPruebaTIndepActionPerformed(java.awt.event.ActionEvent evt) {
        new FramePruebaTIndep(pasoPruebaTIndep).setVisible(true);
    }

    private void botonRegresionLinealActionPerformed(java.awt.event.ActionEvent evt) {
        new FrameRegresionLineal(pasoRegresionLineal).setVisible(true);
    }

    public static void main(String args[]) {
        // Builds the first window on the Swing event thread, since Swing components must be
        // created and used there.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FramePrincipal().setVisible(true);
            }
        });
    }

    private javax.swing.JPanel jPanel1;
    private javax.swing.JButton botonPruebaT;
    private javax.swing.JButton botonPruebaTIndep;
    private javax.swing.JButton botonRegresionLineal;
    private javax.swing.JLabel pasoPruebaT;
    private javax.swing.JLabel pasoPruebaTIndep;
    private javax.swing.JLabel pasoRegresionLineal;
}
