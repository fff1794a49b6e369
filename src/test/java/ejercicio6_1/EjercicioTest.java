/*
 * Drives the application through its Swing components the way a user would. Each test clicks a
 * step button in the main window, picks list items, types values and presses buttons, then checks
 * which windows are open, the texts of labels and fields, and the results page that was loaded.
 * Private components are reached by reflection through their field names, and open windows are
 * found by class among all frames. Every action runs on the event thread through enEdt, and every
 * frame is disposed after each test.
 */
package ejercicio6_1;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

import javax.swing.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Pruebas de los pasos del ejercicio, abiertos desde FramePrincipal como los abre el alumno. Se
 * ejecutan en el hilo de eventos y necesitan pantalla (xvfb-run).
 */
public class EjercicioTest {

    /**
     * Works like Runnable but may throw checked exceptions, so reflection calls can be written
     * directly inside the lambdas.
     */
    interface Accion { void run() throws Exception; }

    FramePrincipal principal;

    static void enEdt(Accion a) throws Throwable {
        try {
            SwingUtilities.invokeAndWait(() -> {
                // Checked exceptions are wrapped so they can cross Runnable. AssertionError is not
                // an Exception, so a failed assert passes through unwrapped.
                try { a.run(); } catch (Exception e) { throw new RuntimeException(e); }
            });
        } catch (InvocationTargetException e) {
            // invokeAndWait wraps whatever is thrown on the event thread; rethrowing the cause
            // makes JUnit report the assertion failure itself rather than an
            // InvocationTargetException.
            throw e.getCause();
        }
    }

    static Object campo(Object o, String nombre) throws Exception {
        // Finds only fields declared in the object's own runtime class, not inherited ones; a
        // wrong name throws NoSuchFieldException and fails the test.
        java.lang.reflect.Field f = o.getClass().getDeclaredField(nombre);
        // Allows the test to read private component fields.
        f.setAccessible(true);
        return f.get(o);
    }

    static void pulsar(Object o, String boton) throws Exception {
        ((JButton) campo(o, boton)).doClick();
    }

    /**
     * setSelectedValue selects the matching item, and passing false skips scrolling to it.
     */
    static void elegir(Object o, String lista, String valor) throws Exception {
        ((JList) campo(o, lista)).setSelectedValue(valor, false);
    }

    static void escribir(Object o, String texto, String valor) throws Exception {
        ((JTextField) campo(o, texto)).setText(valor);
    }

    static String texto(Object o, String componente) throws Exception {
        Object c = campo(o, componente);
        // Any component that is neither a JLabel nor a JTextField throws ClassCastException.
        return c instanceof JLabel ? ((JLabel) c).getText() : ((JTextField) c).getText();
    }

    /** La ventana abierta de esa clase, o null si no hay ninguna. */
    static <T> T ventana(Class<T> clase) {
        // getFrames also lists disposed frames, so isDisplayable filters those out; when several
        // frames match, the first one listed is returned.
        for (Frame f : Frame.getFrames()) {
            if (clase.isInstance(f) && f.isDisplayable()) return clase.cast(f);
        }
        return null;
    }

    static String pagina() throws Exception {
        // Needs an open FrameResultados: with none, campo is called on null and throws
        // NullPointerException. Only the URL path is returned, which is why the tests use
        // endsWith.
        return ((JEditorPane) campo(ventana(FrameResultados.class), "paginaResultados")).getPage().getPath();
    }

    <T> T abrirPaso(String boton, Class<T> clase) throws Exception {
        // doClick runs the listener synchronously on this thread, so the step window already
        // exists when ventana looks for it.
        pulsar(principal, boton);
        return ventana(clase);
    }

    @Before
    public void abrir() throws Throwable {
        enEdt(() -> { principal = new FramePrincipal(); principal.setVisible(true); });
    }

    @After
    public void cerrar() throws Throwable {
        // Disposing every frame keeps windows left over from one test out of the next test's
        // ventana lookups.
        enEdt(() -> { for (Frame f : Frame.getFrames()) f.dispose(); });
    }

    @Test
    public void pruebaTParaUnaMuestra() throws Throwable {
        enEdt(() -> {
            FramePruebaT paso = abrirPaso("botonPruebaT", FramePruebaT.class);
            elegir(paso, "ListaVariables", "Longitud");
            pulsar(paso, "botonAdd1");
            escribir(paso, "txtValorPrueba", "31");
            pulsar(paso, "botonAceptar");
            FrameAlerta alerta = ventana(FrameAlerta.class);
            assertNotNull(alerta);
            // With 31 the alert opens, the step window stays open and the main label stays empty;
            // only the second attempt, with 30, marks the step as done.
            assertTrue(paso.isDisplayable());
            assertEquals("", texto(principal, "pasoPruebaT"));
            pulsar(alerta, "botonAceptar");
            assertFalse(alerta.isDisplayable());

            escribir(paso, "txtValorPrueba", "30");
            pulsar(paso, "botonAceptar");
            assertEquals("ok", texto(principal, "pasoPruebaT"));
            assertFalse(paso.isDisplayable());
            assertTrue(pagina().endsWith("/resultados/resultados_b.HTM"));
        });
    }

    @Test
    public void pruebaTIndependientesConGruposDefinidos() throws Throwable {
        enEdt(() -> {
            FramePruebaTIndep paso = abrirPaso("botonPruebaTIndep", FramePruebaTIndep.class);
            elegir(paso, "ListaVariables", "Asimetría");
            pulsar(paso, "botonAdd1");
            elegir(paso, "ListaVariables", "Parte");
            pulsar(paso, "botonAdd2");
            assertEquals("Parte(?,?)", texto(paso, "txtVarAgrupacion"));

            pulsar(paso, "botonDefinirGrupos");
            FrameDefinirGrupos grupos = ventana(FrameDefinirGrupos.class);
            escribir(grupos, "txtGrupo1", "3");
            pulsar(grupos, "botonCancelar");
            // Cancelar must leave the field untouched even though a group value was typed.
            assertEquals("Parte(?,?)", texto(paso, "txtVarAgrupacion"));

            // A fresh FrameDefinirGrupos is looked up because the cancelled one was disposed.
            pulsar(paso, "botonDefinirGrupos");
            grupos = ventana(FrameDefinirGrupos.class);
            escribir(grupos, "txtGrupo1", "1");
            escribir(grupos, "txtGrupo2", "2");
            pulsar(grupos, "botonContinuar");
            assertFalse(grupos.isDisplayable());
            assertEquals("Parte(1,2)", texto(paso, "txtVarAgrupacion"));

            pulsar(paso, "botonAceptar");
            assertEquals("ok", texto(principal, "pasoPruebaTIndep"));
            assertTrue(pagina().endsWith("/resultados/resultados_c.HTM"));
        });
    }

    @Test
    public void definirGruposConOtraVariableAbreLaAlerta() throws Throwable {
        enEdt(() -> {
            FramePruebaTIndep paso = abrirPaso("botonPruebaTIndep", FramePruebaTIndep.class);
            elegir(paso, "ListaVariables", "Longitud");
            pulsar(paso, "botonAdd2");
            pulsar(paso, "botonDefinirGrupos");
            assertNotNull(ventana(FrameAlerta.class));
            // Defining groups for a variable other than Parte must show the alert and not the
            // groups window.
            assertNull(ventana(FrameDefinirGrupos.class));
        });
    }

    @Test
    public void restablecerSueltaLaVariableDeAgrupacion() throws Throwable {
        enEdt(() -> {
            FramePruebaTIndep paso = abrirPaso("botonPruebaTIndep", FramePruebaTIndep.class);
            elegir(paso, "ListaVariables", "Parte");
            pulsar(paso, "botonAdd2");
            pulsar(paso, "botonRestablecer");
            // Pressing add again right after restablecer is expected to move nothing: the list
            // stays in its original order and the field stays empty.
            pulsar(paso, "botonAdd2");
            assertEquals(Arrays.asList("Longitud", "Parte", "Asimetría"), paso.nombreVariables);
            assertEquals("", texto(paso, "txtVarAgrupacion"));
            assertFalse(((JButton) campo(paso, "botonDefinirGrupos")).isEnabled());
        });
    }

    @Test
    public void regresionLineal() throws Throwable {
        enEdt(() -> {
            FrameRegresionLineal paso = abrirPaso("botonRegresionLineal", FrameRegresionLineal.class);
            elegir(paso, "listaVariables", "Asimetría");
            pulsar(paso, "botonAddDependiente");
            elegir(paso, "listaVariables", "Parte");
            pulsar(paso, "botonAddIndependientes");
            pulsar(paso, "BotonAceptar");
            assertNotNull(ventana(FrameAlerta.class));
            assertTrue(paso.isDisplayable());
            assertEquals("", texto(principal, "pasoRegresionLineal"));

            // The second attempt adds Longitud after another independents press; this combination
            // is expected to mark the step and open resultados_d.
            pulsar(paso, "botonAddIndependientes");
            elegir(paso, "listaVariables", "Longitud");
            pulsar(paso, "botonAddIndependientes");
            pulsar(paso, "BotonAceptar");
            assertEquals("ok", texto(principal, "pasoRegresionLineal"));
            assertTrue(pagina().endsWith("/resultados/resultados_d.HTM"));
        });
    }

    @Test
    public void restablecerVuelveAlPrincipio() throws Throwable {
        enEdt(() -> {
            FramePruebaT t = abrirPaso("botonPruebaT", FramePruebaT.class);
            pulsar(t, "botonAdd1");
            pulsar(t, "botonRestablecer");
            // Restablecer must restore the initial variable list, empty the chosen list and
            // disable Aceptar.
            assertEquals(Arrays.asList("Longitud"), t.nombreVariables);
            assertTrue(t.nombreContrastar.isEmpty());
            assertFalse(((JButton) campo(t, "botonAceptar")).isEnabled());

            FrameRegresionLineal r = abrirPaso("botonRegresionLineal", FrameRegresionLineal.class);
            elegir(r, "listaVariables", "Asimetría");
            pulsar(r, "botonAddDependiente");
            pulsar(r, "botonAddIndependientes");
            elegir(r, "listaVariables", "Parte");
            pulsar(r, "botonAddPonderacion");
            // Field names are matched exactly, including BotonRestablecer and BotonAceptar with a
            // capital B.
            pulsar(r, "BotonRestablecer");
            assertEquals(Arrays.asList("Longitud", "Parte", "Asimetría"), r.nombreVariables);
            assertTrue(r.nombreIndependientes.isEmpty());
            assertEquals("", texto(r, "txtDependiente"));
            assertEquals("", texto(r, "txtPonderacion"));
            assertFalse(((JButton) campo(r, "BotonAceptar")).isEnabled());
        });
    }
}
